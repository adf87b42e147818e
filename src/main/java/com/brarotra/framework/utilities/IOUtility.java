/*
 * Two independent groups of static helpers. The first builds direct, native-order buffers filled
 * from arrays and rewound for GL. The second uses reflection over public static int fields to map
 * resource names to ids and back.
 */
package com.brarotra.framework.utilities;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Buffers for GL pointer calls, which take only direct buffers in native order, and lookups of
 * the public static int fields of an R inner class such as R.drawable.
 */
public class IOUtility
{
	public static FloatBuffer createFloatBuffer(float[] values)
	{
		// 4 bytes per float; the position is reset to 0 after put so that GL reads from the first
		// value.
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values).position(0);
		return buffer;
	}

	public static ShortBuffer createShortBuffer(short[] values)
	{
		ShortBuffer buffer = ByteBuffer.allocateDirect(values.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		buffer.put(values).position(0);
		return buffer;
	}

	/**
	 * An unknown name gives -1, an id TextureManager binds as no texture.
	 */
	public static int getResourceIdByName(Class rInner, String name)
	{
		try
		{
			// getInt(null) reads a static field; an unknown name, an instance field or a non-int
			// field all fall through to the catch.
			return rInner.getField(name).getInt(null);
		}
		catch (Exception e)
		{
			return -1;
		}
	}

	/**
	 * Null when no field holds the id.
	 */
	public static String getResourceNameById(Class rInner, int id)
	{
		for (Field field : rInner.getFields())
		{
			// The first field holding the id wins; a field that fails to read counts as -1, so a
			// search for -1 may match it.
			if (getInt(field) == id)
				return field.getName();
		}
		return null;
	}

	/**
	 * The ids of the fields whose names start with prefix, in the order cmp gives their names.
	 */
	public static int[] getResourceIdsByPrefix(Class rInner, String prefix, Comparator<String> cmp)
	{
		ArrayList<String> names = new ArrayList<String>();
		for (Field field : rInner.getFields())
		{
			if (field.getName().startsWith(prefix))
				names.add(field.getName());
		}
		// A null cmp sorts the names in natural order.
		Collections.sort(names, cmp);

		int[] ids = new int[names.size()];
		for (int i = 0; i < ids.length; i++)
			ids[i] = getResourceIdByName(rInner, names.get(i));
		return ids;
	}

	private static int getInt(Field field)
	{
		try
		{
			return field.getInt(null);
		}
		catch (Exception e)
		{
			return -1;
		}
	}
}
