/*
 * Keeps a ShortBuffer of triangle indices alongside a GL element array buffer id. fillBufferData
 * gets an id on first use, or again after deviceLost has zeroed it, then hands the whole buffer to
 * the base class. deviceReset refills from the retained ShortBuffer with the last usage, which is
 * why the client copy is kept. drawElements binds, draws and unbinds on each call.
 */
package com.brarotra.framework.graphics.hardware;

import com.brarotra.framework.graphics.GraphicsManager;

import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL11;

public class HardwareIndexBuffer extends HardwareBuffer
{
	private int usage = GL11.GL_STATIC_DRAW;
	private int VBOId;

	private ShortBuffer indexBuffer;

	public void fillBufferData(GL11 gl, ShortBuffer buffer, int _usage)
	{
		if (buffer != null)
		{
			if (VBOId <= 0)
				VBOId = createVBO(gl);

			indexBuffer = buffer;
			usage = _usage;
			
			// Size is in bytes, from capacity rather than remaining: 6 indices give 6 * 16 / 8 =
			// 12 bytes.
			fillBufferData(gl, VBOId, indexBuffer, indexBuffer.capacity() * Short.SIZE / Byte.SIZE, usage);
		}
	}
	
	public ShortBuffer getBuffer()
	{
		return indexBuffer;
	}

	public void bindBuffer(GL11 gl)
	{
		gl.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, VBOId);
	}

	public void drawElements(GL11 gl, int indexCount, int offset)
	{
		gl.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, VBOId);
		// offset counts indices and becomes a byte offset into the bound element buffer: offset 3
		// gives 6 bytes.
		gl.glDrawElements(GL11.GL_TRIANGLES, indexCount, GL11.GL_UNSIGNED_SHORT, offset * Short.SIZE / Byte.SIZE);
		gl.glBindBuffer(GL11.GL_ELEMENT_ARRAY_BUFFER, 0);
	}

	@Override
	public void deviceLost(GL11 gl)
	{
		releaseVBO(gl, VBOId);
		VBOId = 0;
	}
	
	@Override
	public void deviceReset(GL11 gl)
	{
		// After deviceLost the id is 0, so a new one is created; if nothing was ever filled,
		// indexBuffer is null and nothing happens.
		fillBufferData(gl, indexBuffer, usage);
	}

	@Override
	protected void disposeInternal()
	{
		deviceLost(GraphicsManager.getInstance().getGL11());
		indexBuffer = null;
		
		super.disposeInternal();
	}
}
