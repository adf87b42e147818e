/*
 * Builds the vertex data for one tile map layer, uploads it once and draws the whole layer in a
 * single call. setTile resolves the tile set from the first gid that maps to one, then queues each
 * cell in a list shared by all layers. initiate turns the queued cells into texture coordinates
 * and unit-square positions, uploads both as static buffers and empties the list. render then
 * places the layer with one translate and one scale and draws every quad as a single triangle
 * strip.
 */
package com.brarotra.framework.graphics.tiles;

import com.brarotra.framework.graphics.GraphicsManager;
import com.brarotra.framework.graphics.LayerMovement;
import com.brarotra.framework.graphics.hardware.HardwareVertexBuffer;
import com.brarotra.framework.resources.AbstractDisposable;
import com.brarotra.framework.utilities.IOUtility;

import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class TileLayer extends AbstractDisposable
{
    private static final int[] texCoordsEOS = new int[4];
    
    /**
     * Static, so cells queued by setTile on any layer collect here until the next initiate empties
     * the list; layers have to be filled and initiated one at a time.
     */
    private static final ArrayList<Tile> tileArray = new ArrayList<Tile>();
    
    
    private final int columnCount;
    private final int rowCount;
    private float left;
    private float top;
    private float tileSize;
    private TileSet tileSet;
    private HardwareVertexBuffer textureRectThinBuffer;
    private HardwareVertexBuffer verticeRectsBuffer;
    private int tileCount;
    private LayerMovement layerMovement;
    
    public String name;
    
    public TileLayer(int columnCount, int rowCount)
    {
        this.columnCount = columnCount;
        this.rowCount = rowCount;
    }
    
    @Override
    protected void disposeInternal()
    {
        verticeRectsBuffer.dispose();
        verticeRectsBuffer = null;
        textureRectThinBuffer.dispose();
        textureRectThinBuffer = null;
    }
    
    public void setTile(int column, int row, int gid)
    {
        // The tile set is picked once, from the first gid the manager resolves. Every later gid is
        // only offset by that set's firstGid.
        if (tileSet == null)
        {
            tileSet = TilesetManager.getInstance().getTileSet(gid);
            if (tileSet != null)
            {
                texCoordsEOS[2] = tileSet.tileWidth;
                texCoordsEOS[3] = -tileSet.tileHeight;
            }
        }
        
        if (tileSet == null)
            return;
        
        // Gids below firstGid, such as 0 when firstGid is 1, give a negative offset and are
        // dropped.
        int gidShifted = gid - tileSet.firstGid;
        if (gidShifted < 0)
            return;
        
        // Row-major split of the offset: with 7 tile-set columns, gid 17 and firstGid 1 give
        // offset 16, which is tile-set column 2, row 2.
        tileArray.add(new Tile(gidShifted % tileSet.tileColumns, gidShifted / tileSet.tileColumns, column, row));
    }
    
    /**
     * Needs at least one queued cell; with none, the array length 0 * 14 - 6 is negative and the
     * allocation throws.
     */
    public void initiate()
    {
        tileCount = tileArray.size();
        Tile tile;
        
        // Each tile owns 14 floats (seven vertices) of the strip, and the last tile lacks its
        // three joining vertices, hence 14n - 6. Only the first four vertices of each tile get
        // texture coordinates here.
        float[] textureRectThin = new float[tileArray.size() * 14 - 6];
        for (int i = 0; i < tileCount; i++)
        {
            tile = tileArray.get(i);
            // Pixel position of the cell in the texture: the atlas offset, then one spacing before
            // each cell, as TileSet counts columns. The 0.5 inset keeps sampling inside the cell.
            // For example, width 32, spacing 2 and column 3 give 104.5 to 135.5 pixels, before
            // dividing by the whole texture width.
            float left = (tileSet.textureLeft + (tileSet.tileWidth + tileSet.tileSpacing) * tile.TileSetColumn + tileSet.tileSpacing + 0.5f)
                    / tileSet.textureWidthWhole;
            float top = (tileSet.textureTop + (tileSet.tileHeight + tileSet.tileSpacing) * tile.TileSetRow + tileSet.tileSpacing + 0.5f)
                    / tileSet.textureHeightWhole;
            
            float right = (tileSet.textureLeft + (tileSet.tileWidth + tileSet.tileSpacing) * tile.TileSetColumn + tileSet.tileSpacing + tileSet.tileWidth - 0.5f)
                    / tileSet.textureWidthWhole;
            float bottom = (tileSet.textureTop + (tileSet.tileHeight + tileSet.tileSpacing) * tile.TileSetRow + tileSet.tileSpacing + tileSet.tileHeight - 0.5f)
                    / tileSet.textureHeightWhole;
            
            textureRectThin[i * 14 + 0] = left;
            textureRectThin[i * 14 + 1] = bottom;
            
            textureRectThin[i * 14 + 2] = left;
            textureRectThin[i * 14 + 3] = top;
            
            textureRectThin[i * 14 + 4] = right;
            textureRectThin[i * 14 + 5] = bottom;
            
            textureRectThin[i * 14 + 6] = right;
            textureRectThin[i * 14 + 7] = top;
        }
        textureRectThinBuffer = new HardwareVertexBuffer();
        textureRectThinBuffer.fillBufferData(GraphicsManager.getInstance().getGL11(), IOUtility.createFloatBuffer(textureRectThin),
                GL11.GL_STATIC_DRAW);
        
        float[] verticeRects = new float[tileArray.size() * 14 - 6];
        
        for (int i = 0; i < tileCount; i++)
        {
            tile = tileArray.get(i);
            // Positions are in tile units, so a cell covers the unit square at its column and row;
            // render scales them by tileSize.
            int left = tile.Column;
            int top = tile.Row;
            int right = left + 1;
            int bottom = top + 1;
            
            verticeRects[i * 14 + 0] = left;
            verticeRects[i * 14 + 1] = bottom;
            
            verticeRects[i * 14 + 2] = left;
            verticeRects[i * 14 + 3] = top;
            
            verticeRects[i * 14 + 4] = right;
            verticeRects[i * 14 + 5] = bottom;
            
            verticeRects[i * 14 + 6] = right;
            verticeRects[i * 14 + 7] = top;
            
            // Joining vertices: the quad's last vertex is repeated, then the next quad's first
            // vertex is written twice into this tile's tail. These zero-area triangles link the
            // quads into one strip. Two tiles give 22 floats, that is 11 vertices, matching the
            // draw count 7 * 2 - 3.
            if (i < tileCount - 1)
            {
                verticeRects[i * 14 + 8] = right;
                verticeRects[i * 14 + 9] = top;
            }
            
            if (i > 0)
            {
                verticeRects[i * 14 + 10 - 14] = left;
                verticeRects[i * 14 + 11 - 14] = bottom;
                
                verticeRects[i * 14 + 12 - 14] = left;
                verticeRects[i * 14 + 13 - 14] = bottom;
            }
        }
        verticeRectsBuffer = new HardwareVertexBuffer();
        verticeRectsBuffer.fillBufferData(GraphicsManager.getInstance().getGL11(), FloatBuffer.wrap(verticeRects), GL11.GL_STATIC_DRAW);
        
        // Emptied so that the next layer's setTile calls start from an empty shared list.
        tileArray.clear();
    }
    
    public int getColumns()
    {
        return columnCount;
    }
    
    public int getRows()
    {
        return rowCount;
    }
    
    public void setLayerMovement(LayerMovement layerMovement)
    {
        this.layerMovement = layerMovement;
    }
    
    public void render(GL10 gl)
    {
        // Replaces the current matrix, discarding any earlier transform. The movement's deltas add
        // to left and top, and its scale multiplies the tile size.
        gl.glLoadIdentity();
        if (layerMovement != null)
        {
            layerMovement.update();
            gl.glTranslatef(left + layerMovement.getXDelta(), top + layerMovement.getYDelta(), 0);
            gl.glScalef(tileSize * layerMovement.getScale(), tileSize * layerMovement.getScale(), 1.0f);
        }
        else
        {
            gl.glTranslatef(left, top, 0);
            gl.glScalef(tileSize, tileSize, 1.0f);
        }
        
        tileSet.bindTexture();
        
        GL11 gl11 = (GL11) gl;
        textureRectThinBuffer.prepareTexCoordPointer(gl11);
        verticeRectsBuffer.prepareVertexPointer(gl11);
        gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, tileCount * 7 - 3);
    }
    
    public void setLeftTop(float x, float y)
    {
        left = x;
        top = y;
    }
    
    public void setTileSize(float tileSize)
    {
        this.tileSize = tileSize;
    }
    
    private static class Tile
    {
        public int TileSetColumn;
        public int TileSetRow;
        public int Column;
        public int Row;
        
        public Tile(int tileSetColumn, int tileSetRow, int column, int row)
        {
            TileSetColumn = tileSetColumn;
            TileSetRow = tileSetRow;
            Column = column;
            Row = row;
        }
    }
}
