/*
 * Base for GL11 buffer objects: subclasses get a name from createVBO, upload with fillBufferData,
 * and free the name with releaseVBO. The Java type of the data picks the index or vertex target.
 * After a lost context, a subclass runs deviceLost and then deviceReset with its kept client data.
 */
package com.brarotra.framework.graphics.hardware;

import com.brarotra.framework.resources.AbstractDisposable;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL11;

/**
 * A GL buffer object that keeps its client data, so it can be uploaded again after the context is
 * lost.
 */
public abstract class HardwareBuffer extends AbstractDisposable
{
	protected int createVBO(GL11 gl)
	{
		int[] ids = new int[1];
		// glGenBuffers writes the new name into the array, so a one-slot array carries it back.
		gl.glGenBuffers(1, ids, 0);
		return ids[0];
	}

	/**
	 * GL ignores id 0, so a buffer never filled is released safely.
	 */
	protected void releaseVBO(GL11 gl, int id)
	{
		gl.glDeleteBuffers(1, new int[] { id }, 0);
	}

	/**
	 * Index data goes to the element array buffer.
	 */
	protected void fillBufferData(GL11 gl, int vboId, ShortBuffer data, int bytes, int usage)
	{
		fill(gl, GL11.GL_ELEMENT_ARRAY_BUFFER, vboId, data, bytes, usage);
	}

	/**
	 * Vertex data goes to the array buffer.
	 */
	protected void fillBufferData(GL11 gl, int vboId, FloatBuffer data, int bytes, int usage)
	{
		fill(gl, GL11.GL_ARRAY_BUFFER, vboId, data, bytes, usage);
	}

	private static void fill(GL11 gl, int target, int vboId, Buffer data, int bytes, int usage)
	{
		gl.glBindBuffer(target, vboId);
		gl.glBufferData(target, bytes, data, usage);
		// Binding 0 afterwards leaves the target empty, so later pointer calls read client memory
		// and not this buffer.
		gl.glBindBuffer(target, 0);
	}

	/**
	 * Frees the GL name; the subclass then forgets its id.
	 */
	public abstract void deviceLost(GL11 gl);

	/**
	 * Uploads the kept client data again.
	 */
	public abstract void deviceReset(GL11 gl);
}
