/*
 * Describes a tile sheet, either a whole drawable texture or a region of an atlas texture, and
 * works out how many tile columns and rows fit in it. load picks the source from imageStr, fills
 * in the texture geometry and registers the set with TilesetManager. TileLayer then reads the
 * public fields to compute texture coordinates.
 */
package com.brarotra.framework.graphics.tiles;

import com.brarotra.framework.graphics.altas.AltasResource;
import com.brarotra.framework.graphics.altas.AltasTextureManager;
import com.brarotra.framework.graphics.textures.TextureManager;
import com.brarotra.framework.math.Vector2;

public class TileSet
{
    public String imageStr;
    public Integer resourceId;
    public int firstGid;
    public int tileWidth;
    public int tileHeight;
    public int tileSpacing;
    public int tileMargin;
    public int textureWidth;
    public int textureHeight;
    public int tileColumns;
    public int tileRows;

    public int textureLeft;
    public int textureTop;
    /**
     * Size of the bound texture. It differs from textureWidth and textureHeight when the tiles sit
     * in an atlas region.
     */
    public int textureWidthWhole;
    public int textureHeightWhole;

    public void load()
    {
        // A dot after the first character marks a drawable file name, which is looked up without
        // its extension; otherwise the name is treated as an atlas entry.
        int index = imageStr.indexOf('.');
        if (index > 0)
            setResourceId(TextureManager.getInstance().getDrawableResourceId(imageStr.substring(0, index)));
        else
            setAltasResource(AltasTextureManager.getInstance().getAltasResource(imageStr));

        TilesetManager.getInstance().add(this);
    }

    public void bindTexture()
    {
        TextureManager.getInstance().bindTexture(resourceId);
    }

    private void setResourceId(Integer resourceId)
    {
        this.resourceId = resourceId;
        Vector2 dimension = TextureManager.getInstance().getTextureSize(resourceId);
        textureLeft = 0;
        textureTop = 0;
        textureWidthWhole = textureWidth = (int) dimension.X;
        textureHeightWhole = textureHeight = (int) dimension.Y;
        
        // Each tile takes its spacing before it, as TileLayer places them, and integer division
        // drops a partial column, e.g. 256 / (32 + 2) = 7.
        tileColumns = textureWidth / (tileWidth + tileSpacing);
        tileRows = textureHeight / (tileHeight + tileSpacing);
    }

    private void setAltasResource(AltasResource altasResource)
    {
        // Runs first to store the atlas texture id, which the size lookup below needs. Its
        // whole-texture values are then replaced by the region's values.
        setResourceId(altasResource.getAltasResourceId());
        Vector2 dimension = TextureManager.getInstance().getTextureSize(resourceId);
        textureWidthWhole = (int) dimension.X;
        textureHeightWhole = (int) dimension.Y;

        textureLeft = altasResource.getLeft();
        textureTop = altasResource.getTop();

        textureWidth = altasResource.getWidth();
        textureHeight = altasResource.getHeight();
        
        tileColumns = textureWidth / (tileWidth + tileSpacing);
        tileRows = textureHeight / (tileHeight + tileSpacing);
    }
}
