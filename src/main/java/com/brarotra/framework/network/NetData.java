/*
 * Carries a peer's address and name between devices as Java-serialized bytes: toBytes writes the
 * whole object with ObjectOutputStream, and getObject reads it back through a stream that rejects
 * unexpected classes, returning null on any failure.
 */
package com.brarotra.framework.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.InetAddress;

public class NetData implements Serializable
{
	public InetAddress IP = null;
	public String name = null;

	public NetData()
	{

	}

	public byte[] toBytes()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try
		{
			ObjectOutputStream oout = new ObjectOutputStream(out);
			oout.writeObject(this);
		} catch (IOException e)
		{

		}

		// If writing throws, the exception is swallowed and whatever bytes were already written
		// are returned.
		return out.toByteArray();
	}

	public static NetData getObject(byte[] b)
	{
		NetData p = null;
		try
		{
			ByteArrayInputStream byteIn = new ByteArrayInputStream(b);
			ObjectInputStream in = new ObjectInputStream(byteIn)
			{
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
				{
					Class<?> cls = super.resolveClass(desc);
					if (!isAllowedClass(cls))
						throw new InvalidClassException(desc.getName(), "Unexpected class in NetData stream");
					return cls;
				}
			};
			p = (NetData) in.readObject();
		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return p;
	}

	private static boolean isAllowedClass(Class<?> cls)
	{
		// Only NetData and InetAddress types, String and arrays of primitives pass; any other
		// class aborts the read with InvalidClassException, which getObject turns into a null
		// result.
		if (cls.isArray())
			return cls.getComponentType().isPrimitive();
		return NetData.class.isAssignableFrom(cls) || InetAddress.class.isAssignableFrom(cls) || cls == String.class;
	}
}
