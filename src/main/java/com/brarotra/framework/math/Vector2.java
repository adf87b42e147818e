/*
 * Mutable 2D float vector used as a point or a direction. Most instance methods change X and Y in
 * place, while the static helpers build new vectors or write into a caller-supplied out vector. It
 * also converts to and from an "x,y" text form, rotates by an angle or by a precomputed cosine and
 * sine, and transforms packed x,y float arrays by a Matrix4 in place.
 */
package com.brarotra.framework.math;

public final class Vector2
{
	public float X;
	public float Y;

	public Vector2()
	{
	}

	public Vector2(float x, float y)
	{
		X = x;
		Y = y;
	}

	public Vector2(Vector2 v)
	{
		X = v.X;
		Y = v.Y;
	}

	public void set(float x, float y)
	{
		X = x;
		Y = y;
	}

	public void set(Vector2 v)
	{
		X = v.X;
		Y = v.Y;
	}

	public boolean isZero()
	{
		return X == 0 && Y == 0;
	}

	public void setZero()
	{
		X = Y = 0;
	}

	public void add(Vector2 v)
	{
		X += v.X;
		Y += v.Y;
	}

	public void add(float x, float y)
	{
		X += x;
		Y += y;
	}

	public void substract(Vector2 v)
	{
		X -= v.X;
		Y -= v.Y;
	}

	public void substract(float x, float y)
	{
		X -= x;
		Y -= y;
	}

	public Vector2 multiply(float scale)
	{
		X *= scale;
		Y *= scale;
		// Returning this lets calls chain, e.g. v.multiply(2).getLength().
		return this;
	}

	public float getLength()
	{
		return (float) Math.sqrt(X * X + Y * Y);
	}

	public float getAngle()
	{
		// The angle is measured from the unit x axis (1,0) to this vector by
		// MathUtils.angleFromTo; getAngleInDegree converts the same value with radToDeg.
		return MathUtils.angleFromTo(1, 0, X, Y);
	}

	public float getAngleInDegree()
	{
		return MathUtils.radToDeg(getAngle());
	}

	public float dot(Vector2 otherVector)
	{
		return X * otherVector.X + Y * otherVector.Y;
	}
	
	public float normalize()
	{
		float length = getLength();
		// Returns the old length; a zero vector makes 1/length infinite and both components NaN.
		float num = 1 / length;
		X *= num;
		Y *= num;
		return length;
	}

	public void RotateVector(float rotation)
	{
		RotateVector((float) Math.cos(rotation), (float) Math.sin(rotation));
	}

	public static void RotateVector(Vector2 in, Vector2 out, float rotation)
	{
		out.set(in);
		out.RotateVector(rotation);
	}

	public void RotateVector(float cos, float sin)
	{
		float M11 = cos;
		float M12 = sin;
		float M21 = -sin;
		float M22 = cos;
		// This is the standard rotation x' = x·cos − y·sin, y' = x·sin + y·cos; for example, (1,0)
		// with cos 0 and sin 1 becomes (0,1).
		float x2 = X * M11 + Y * M21;
		float y2 = X * M12 + Y * M22;
		X = x2;
		Y = y2;
	}

	@Override
	public String toString()
	{
		return X + "," + Y;
	}

	public void set(String str)
	{
		int splitIndex = str.indexOf(',');
		// Splits at the first comma, mirroring toString; with no comma indexOf gives -1 and
		// substring throws.
		X = Float.parseFloat(str.substring(0, splitIndex));
		Y = Float.parseFloat(str.substring(splitIndex + 1, str.length()));
	}

	public static Vector2 create(String str)
	{
		Vector2 v = new Vector2();
		v.set(str);
		return v;
	}
	
	public static Vector2 getCenter(Vector2 v1, Vector2 v2)
	{
		return new Vector2(0.5f * (v1.X + v2.X), 0.5f * (v1.Y + v2.Y));
	}
	
	public static void getCenter(Vector2 v1, Vector2 v2, Vector2 out)
	{
		out.set(0.5f * (v1.X + v2.X), 0.5f * (v1.Y + v2.Y));
	}
	
	public static Vector2 add(Vector2 v1, Vector2 v2)
	{
		return new Vector2(v1.X + v2.X, v1.Y + v2.Y);
	}
	
	public static Vector2 substract(Vector2 v1, Vector2 v2)
	{
		return new Vector2(v1.X - v2.X, v1.Y - v2.Y);
	}
	
	public static Vector2 multiply(Vector2 v, float scale)
	{
		Vector2 v2 = new Vector2();
		v2.set(v);
		v2.multiply(scale);
		return v2;
	}
	
	public static float[] Transform(float[] source, Matrix4 matrix, int startIndex, int count)
	{
		// count is a number of points, each an x,y pair starting at startIndex; the translation
		// comes from M30 and M31, and the array itself is overwritten and returned.
		for(int i = 0; i < count; i++)
		{
			float x = source[i * 2 + startIndex];
			float y = source[i * 2 + startIndex + 1];
			source[i * 2 + startIndex] = matrix.M00 * x + matrix.M10 * y + matrix.M30;
			source[i * 2 + startIndex + 1] = matrix.M01 * x + matrix.M11 * y + matrix.M31;
		}
		return source;
	}
}
