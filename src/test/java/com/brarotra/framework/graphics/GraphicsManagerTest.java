/*
 * Tests the GraphicsManager singleton on a GL from StandInGL. One test renders Renderables of
 * mixed priority, one of them removed, and checks the draw order and the projection. The other
 * checks Camera conversions at 800x480. Each test calls initiate and changeSize itself because
 * every test gets the same instance.
 */
package com.brarotra.framework.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import host.StandInGL;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GraphicsManagerTest
{
	private final List<String> log = new ArrayList<String>();
	private final List<String> drawn = new ArrayList<String>();
	private final GraphicsManager manager = GraphicsManager.getInstance();

	/**
	 * When rendered, the layer records its name together with the last GL call logged before it.
	 * The test thus sees the draw order and that the modelview matrix was chosen before drawing.
	 */
	private Renderable layer(final String name, final Renderable.PRIORITY priority)
	{
		return new Renderable()
		{
			public void render(GL10 gl, float elapsedTime)
			{
				drawn.add(name + " after " + log.get(log.size() - 1));
			}

			public PRIORITY getPriority()
			{
				return priority;
			}
		};
	}

	@Test
	public void rendersLayersByPriorityInWorldProjection()
	{
		GL10 gl = StandInGL.create(log);
		manager.initiate(gl);
		manager.changeSize(800, 480);
		manager.getCamera().setCameraTop(-480);
		Renderable ui = layer("ui", Renderable.PRIORITY.HIGHEST);
		Renderable background = layer("background", Renderable.PRIORITY.LOWEST);
		Renderable hidden = layer("hidden", Renderable.PRIORITY.MIDDLE);
		Renderable menu = layer("menu", Renderable.PRIORITY.HIGHEST);
		manager.addRenderable(ui);
		manager.addRenderable(background);
		manager.addRenderable(hidden);
		manager.addRenderable(menu);
		manager.removeRenderable(hidden);

		manager.render(gl, 0.02f);

		// LOWEST draws first, then both HIGHEST layers in the order they were added, and the
		// removed MIDDLE layer is not drawn. The camera top of -480 appears as glOrthof's fourth
		// argument.
		String modelview = "glMatrixMode(" + GL10.GL_MODELVIEW + ")";
		assertEquals(List.of("background after " + modelview, "ui after " + modelview, "menu after " + modelview), drawn);
		assertTrue(log.contains("glOrthof(0.0, 800.0, 0.0, -480.0, -1.0, 1.0)"));
		manager.removeRenderable(ui);
		manager.removeRenderable(background);
		manager.removeRenderable(menu);
	}

	@Test
	public void cameraMapsScreenToWorldAndBack()
	{
		manager.initiate(StandInGL.create());
		manager.changeSize(800, 480);
		GraphicsManager.Camera camera = manager.getCamera();

		// With a screen height of 480, a bottom of 1200 puts the top at 720. Screen y 100 is then
		// world 720 + 100 = 820, and x passes through unchanged.
		camera.setCameraBottom(1200);

		assertEquals(720, camera.getCameraTop(), 0);
		assertEquals(820, camera.screenToWorldY(100), 0);
		assertEquals(100, GraphicsManager.worldToScreenY(820), 0);
		assertEquals(300, GraphicsManager.screenToWorldX(300), 0);
		assertTrue(camera.isInScreen(400, 1210, 20));
		assertTrue(!camera.isInScreen(400, 1230, 20));
	}
}
