/*
 * Covers TextureManager and StaticTexture. A texture allocated from a file must be generated again
 * when initiated gets a new GL. A mirror flag changes only its own texture's coordinates. A loaded
 * TileSet counts exactly the columns that fit in its image.
 */
package com.brarotra.framework.graphics.textures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brarotra.framework.graphics.tiles.TileSet;
import com.brarotra.framework.ui.UIUtility;
import com.brarotra.supertumblelite.R;

import host.StandInGL;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Textures as GLScreenViewBase sets them up: file textures across a new GL context, mirrored
 * coordinates, and the tiles a tile set counts.
 */
@RunWith(RobolectricTestRunner.class)
public class TextureManagerTest
{
	private final TextureManager textures = TextureManager.getInstance();

	@Test
	public void fileTexturesAreUploadedAgainIntoANewContext()
	{
		textures.initiated(StandInGL.create(), 0x1F000000, R.drawable.class);
		textures.allocateResourceId(new File("src/main/res/drawable-nodpi/divider.png"));

		List<String> log = new ArrayList<String>();
		// This second initiated call gets a GL that logs, and the assertion requires it to
		// generate texture names again for the file texture allocated under the first GL.
		textures.initiated(StandInGL.create(log), 0x1F000000, R.drawable.class);
		assertTrue(log.toString(), log.contains("glGenTextures(16, int[], 0)"));
	}

	@Test
	public void mirrorFlipsOnlyItsOwnTexture()
	{
		StaticTexture mirrored = new StaticTexture(10, 10);
		StaticTexture plain = new StaticTexture(10, 10);
		mirrored.setMirror(true);
		// Index 0 is u of the first vertex: 1 when mirrored and 0 when plain, so setting the
		// mirror on one texture left the other alone.
		assertEquals(1, mirrored.getTexCoordsBuffer().get(0), 0);
		assertEquals(0, plain.getTexCoordsBuffer().get(0), 0);
	}

	@Test
	public void tileSetCountsTheTilesItsLayerPlacesInside()
	{
		UIUtility.setMainActivity(Robolectric.buildActivity(Activity.class).get());
		textures.initiated(StandInGL.create(), 0x1F000000, R.drawable.class);
		TileSet set = new TileSet();
		set.imageStr = "background.png";
		set.tileWidth = set.tileHeight = 30;
		set.tileSpacing = 2;
		set.load();

		// TileLayer puts column c at spacing + (tileWidth + spacing) * c.
		int lastRight = set.tileSpacing + (set.tileWidth + set.tileSpacing) * (set.tileColumns - 1) + set.tileWidth;
		assertTrue(lastRight <= set.textureWidth);
		assertTrue(lastRight + set.tileWidth + set.tileSpacing > set.textureWidth);
	}
}
