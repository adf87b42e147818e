/*
 * Keeps single Java objects in files on external storage: createFile or openFile yields a File,
 * storeObject writes the object to it through an ObjectOutputStream, and loadObject reads it back,
 * with optional gzip on both sides. Every failure becomes null or false, and close swallows its
 * own exceptions so the finally blocks never throw.
 */
package com.brarotra.framework.utilities;

import android.os.Environment;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Files on the SD card holding one Java-serialized object each. Nothing here throws: failures give
 * null or false.
 */
public class SDUtility
{
	public static boolean isSDPresent()
	{
		// True only for the plain mounted state; a read-only mount reports a different state, so
		// it counts as absent here.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	/**
	 * Creates the missing folders and the file if needed.
	 */
	public static File createFile(String path)
	{
		File file = new File(path);
		File parent = file.getParentFile();
		if (parent != null)
			parent.mkdirs();
		try
		{
			// The boolean result of createNewFile is ignored, so a file that already exists is
			// kept. The isFile check below decides the result, which means a directory at the path
			// gives null.
			file.createNewFile();
		}
		catch (Exception e)
		{
			return null;
		}
		return file.isFile() ? file : null;
	}

	/**
	 * Null when there is no such file.
	 */
	public static File openFile(String path)
	{
		File file = new File(path);
		return file.isFile() ? file : null;
	}

	/**
	 * Replaces the file's content with the object; compressed writes it gzipped, and it must then
	 * be loaded with compressed too.
	 */
	public static boolean storeObject(File file, Object object, boolean compressed)
	{
		ObjectOutputStream out = null;
		try
		{
			OutputStream stream = new BufferedOutputStream(new FileOutputStream(file));
			// Closing out in the finally block also closes the gzip and file streams beneath it
			// and flushes the buffered bytes.
			out = new ObjectOutputStream(compressed ? new GZIPOutputStream(stream) : stream);
			out.writeObject(object);
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
		finally
		{
			close(out);
		}
	}

	public static Object loadObject(File file, boolean compressed)
	{
		ObjectInputStream in = null;
		try
		{
			InputStream stream = new BufferedInputStream(new FileInputStream(file));
			in = new ObjectInputStream(compressed ? new GZIPInputStream(stream) : stream);
			// Any failure gives null, including a missing file, an unknown class, or a gzip flag
			// that does not match how the file was written. A stored null also comes back as null.
			return in.readObject();
		}
		catch (Exception e)
		{
			return null;
		}
		finally
		{
			close(in);
		}
	}

	/**
	 * The stream is still null when its constructor failed, so null has to be accepted here.
	 */
	private static void close(Closeable closeable)
	{
		try
		{
			if (closeable != null)
				closeable.close();
		}
		catch (Exception e)
		{
		}
	}
}
