/*
 * Keeps a FloatBuffer of 2D vertex or texture data alongside a GL array buffer id, with the same
 * fill, lose and refill cycle as the index buffer. updateData copies a float range of the retained
 * buffer into the GL buffer. The pointer methods aim the vertex or texture coordinate pointer at
 * this buffer and then unbind it.
 */
package com.brarotra.framework.graphics.hardware;

import com.brarotra.framework.graphics.GraphicsManager;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL11;

public class HardwareVertexBuffer extends HardwareBuffer
{
	private int usage = GL11.GL_STATIC_DRAW;
	private int VBOId;

	private FloatBuffer verticesBuffer;

	public void fillBufferData(GL11 gl, FloatBuffer buffer, int _usage)
	{
		if (buffer != null)
		{
			if (VBOId <= 0)
				VBOId = createVBO(gl);

			verticesBuffer = buffer;
			usage = _usage;

			// Bytes are capacity times 4: 12 floats give 48 bytes.
			fillBufferData(gl, VBOId, verticesBuffer, verticesBuffer.capacity() * Float.SIZE / Byte.SIZE, usage);
		}
	}

	public void updateData(GL11 gl, int offset, int interval)
	{
        gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, VBOId);
		// offset and interval count floats: offset 4 and interval 8 give byte offset 16 and size
		// 32. The data is read from verticesBuffer's current position.
		gl.glBufferSubData(GL11.GL_ARRAY_BUFFER, offset * Float.SIZE / Byte.SIZE, interval * Float.SIZE / Byte.SIZE, verticesBuffer);
		gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
	}

	public void prepareTexCoordPointer(GL11 gl)
	{
		gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, VBOId);
		// Two floats per entry, stride 0, offset 0 into this buffer; the pointer keeps the buffer
		// that was bound when it was set, so unbinding right after is allowed.
		gl.glTexCoordPointer(2, GL11.GL_FLOAT, 0, 0);
		gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
	}

	public void prepareVertexPointer(GL11 gl)
	{
		gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, VBOId);
		gl.glVertexPointer(2, GL11.GL_FLOAT, 0, 0);
		gl.glBindBuffer(GL11.GL_ARRAY_BUFFER, 0);
	}
	
	public FloatBuffer getBuffer()
	{
		return verticesBuffer;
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
		// deviceLost zeroed VBOId, so this creates a new id and refills it with the retained
		// floats and usage.
		fillBufferData(gl, verticesBuffer, usage);
	}

	@Override
	protected void disposeInternal()
	{
		deviceLost(GraphicsManager.getInstance().getGL11());
		verticesBuffer = null;
		
		super.disposeInternal();
	}
}
