/*
 * Geometry on flat x,y float arrays, changed in place: frame shift, rotation, scaling, and
 * lineToRect, which thickens a polyline into quads using a static scratch of normals.
 */
package com.brarotra.framework.math;

/**
 * In-place helpers for points packed as x,y float pairs.
 */
public class ArrayVectorUtils
{
	/**
	 * Moves the first count points into a frame whose origin is (x, y).
	 */
	public static void transformTo(float[] vertices, int count, float x, float y)
	{
		// count is in points, so 2·count floats are touched.
		for (int i = 0; i < count; i++)
		{
			vertices[i * 2] -= x;
			vertices[i * 2 + 1] -= y;
		}
	}

	/**
	 * Rotates about the origin as Vector2.RotateVector does: x' = x·cos − y·sin, y' = x·sin + y·cos.
	 */
	public static void rotate(float[] vertices, int count, float radians)
	{
		// Taken once for all points; at π/2 the point (1, 0) goes to about (0, 1).
		float cos = (float) Math.cos(radians);
		float sin = (float) Math.sin(radians);
		for (int i = 0; i < count; i++)
		{
			float x = vertices[i * 2];
			float y = vertices[i * 2 + 1];
			vertices[i * 2] = x * cos - y * sin;
			vertices[i * 2 + 1] = x * sin + y * cos;
		}
	}

	public static void scale(float[] vertices, int count, float scaleX, float scaleY)
	{
		for (int i = 0; i < count; i++)
		{
			vertices[i * 2] *= scaleX;
			vertices[i * 2 + 1] *= scaleY;
		}
	}

	/** Scratch for lineToRect (GL thread): unit normals of the segment [0,1], at its start [2,3], at its end [4,5]. */
	private static final float[] normals = new float[6];

	/**
	 * Widens the polyline of pointCount points, starting at point offset of line, into
	 * pointCount - 1 quads of the given full thickness, 8 floats each in rects. A quad's vertices
	 * are start side A, start side B, end side A, end side B, fitting the triangles (0,1,2),(1,3,2).
	 * When joined, a point shared by two segments is widened along the mean of their normals, so
	 * the quads meet without gaps.
	 */
	public static void lineToRect(float[] rects, float[] line, int offset, int pointCount, float thick, boolean joined)
	{
		float half = thick * 0.5f;
		// n points give n − 1 quads, so rects needs 8·(n − 1) floats; fewer than two points write
		// nothing.
		for (int i = 0; i < pointCount - 1; i++)
		{
			int p = (offset + i) * 2;
			unitNormal(line, p, 0);
			normals[2] = normals[4] = normals[0];
			normals[3] = normals[5] = normals[1];
			if (joined && i > 0)
				meanNormal(line, p - 2, 2);
			if (joined && i < pointCount - 2)
				meanNormal(line, p + 2, 4);

			for (int end = 0; end < 2; end++)
			{
				int r = i * 8 + end * 4;
				float x = line[p + end * 2];
				float y = line[p + end * 2 + 1];
				// For (0,0) to (4,0) with thick 2 the normal is (0,1), so the start gives (0,1)
				// and then (0,−1).
				float ox = normals[2 + end * 2] * half;
				float oy = normals[3 + end * 2] * half;
				rects[r] = x + ox;
				rects[r + 1] = y + oy;
				rects[r + 2] = x - ox;
				rects[r + 3] = y - oy;
			}
		}
	}

	/** The segment starting at line[p] turned a quarter: (-dy, dx), normalized into normals[o]. */
	private static void unitNormal(float[] line, int p, int o)
	{
		normals[o] = line[p + 1] - line[p + 3];
		normals[o + 1] = line[p + 2] - line[p];
		normalize(o);
	}

	private static void meanNormal(float[] line, int p, int o)
	{
		unitNormal(line, p, o);
		// normals[0] is this segment's normal; adding two unit vectors and normalizing gives the
		// direction halfway between them.
		normals[o] += normals[0];
		normals[o + 1] += normals[1];
		normalize(o);
	}

	/** A zero vector (coinciding points) stays zero. */
	private static void normalize(int o)
	{
		float length = (float) Math.sqrt(normals[o] * normals[o] + normals[o + 1] * normals[o + 1]);
		if (length > 0)
		{
			normals[o] /= length;
			normals[o + 1] /= length;
		}
	}
}
