/*
 * Keeps one shared registry that turns resource ids into OpenGL texture names, loading drawable
 * resources lazily on their first bind and uploading image files as soon as they are registered.
 * Texture names come from a pool refilled sixteen at a time, and each loaded id's name and pixel
 * size are cached. initiated must run before any binding, since it supplies the GL10 used by every
 * call; each call frees the old names and uploads registered files again, while drawable textures
 * reload on their next bind.
 */
package com.brarotra.framework.graphics.textures;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLUtils;
import android.util.Log;

import com.brarotra.framework.math.Vector2;
import com.brarotra.framework.ui.UIUtility;
import com.brarotra.framework.utilities.IOUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

public final class TextureManager
{
	/********************************************************	
	*	Properties
	********************************************************/
	private static TextureManager instance = new TextureManager();
	private DefaultTexParameterSetter defaultTexParameterSetter = new DefaultTexParameterSetter();
	private RepeatSTexParameterSetter repeatSTexParameterSetter;
	private RepeatTTexParameterSetter repeatTTexParameterSetter;

	private GL10 gl;
	/**
	 * -123 means no known binding; it is restored whenever textures are deleted or the bound id is
	 * unloaded.
	 */
	private Integer previousResourceId = -123;
	/**
	 * Resource id to GL texture name, holding only ids uploaded into the current context.
	 */
	private HashMap<Integer, Integer> resourceTextureMapping = new HashMap<Integer, Integer>();
	private HashMap<Integer, Vector2> resourceSizeMapping = new HashMap<Integer, Vector2>();
	/**
	 * Files registered through allocateResourceId, kept across a context reset so reload can
	 * upload them again.
	 */
	private HashMap<Integer, TextureFile> textureFiles = new HashMap<Integer, TextureFile>();
	private boolean isInitiated;
	/**
	 * Next id handed to a newly registered file; starts at the value given to the first initiated
	 * call.
	 */
	private int currentResourceId;
	/**
	 * Generated texture names not yet assigned to any id.
	 */
	private LinkedList<Integer> unusedTextureIds = new LinkedList<Integer>();
	private Class drawableClass;

	/********************************************************	
	*	Get/Set
	********************************************************/
	public DefaultTexParameterSetter getDefaultTexParameterSetter()
	{
		return defaultTexParameterSetter;
	}

	public RepeatSTexParameterSetter getRepeatSTexParameterSetter()
	{
		// Created on first request, then the same instance is returned to every caller.
		if (repeatSTexParameterSetter == null)
			repeatSTexParameterSetter = new RepeatSTexParameterSetter();
		return repeatSTexParameterSetter;
	}

	public RepeatTTexParameterSetter getRepeatTTexParameterSetter()
	{
		if (repeatTTexParameterSetter == null)
			repeatTTexParameterSetter = new RepeatTTexParameterSetter();
		return repeatTTexParameterSetter;
	}

	/********************************************************	
	*	Constructor
	********************************************************/
	private TextureManager()
	{
	}

	public static TextureManager getInstance()
	{
		return instance;
	}

	/********************************************************	
	*	Initiate
	********************************************************/
	public void initiated(GL10 gl, int resourceIdStartFrom, Class drawableClass)
	{
		// Only the first call fixes the starting id and drawable class; every call, including
		// those after the GL surface is recreated, goes on to reload.
		if (!isInitiated)
		{
			currentResourceId = resourceIdStartFrom;
			this.drawableClass = drawableClass;
			isInitiated = true;
		}

		reload(gl);
	}

	/********************************************************	
	*	Texture Binding
	********************************************************/
	public void bindTexture(Integer resourceId)
	{
		if (resourceId != previousResourceId)
			changeTextureBinded(resourceId, defaultTexParameterSetter);
	}

	public void bindTexture(Integer resourceId, TexParameterSetter texParameterSetter)
	{
		if (resourceId != previousResourceId)
			changeTextureBinded(resourceId, texParameterSetter);
	}

	public int getDrawableResourceId(String resourceName)
	{
		return IOUtility.getResourceIdByName(drawableClass, resourceName);
	}

	private void changeTextureBinded(Integer resourceId, TexParameterSetter texParameterSetter)
	{
		Integer textureId;
		// A negative id binds texture 0, leaving no texture bound.
		if (resourceId < 0)
			textureId = 0;
		else
			textureId = getTexture(resourceId, texParameterSetter);

		// Null means no texture name could be taken from the pool; then nothing is bound and the
		// recorded id stays unchanged.
		if (textureId != null)
		{
			previousResourceId = resourceId;
			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		}
	}

	/********************************************************	
	*	Texture Management
	********************************************************/
	private void reload(GL10 gl)
	{
		deleteTextureIds(gl);
		this.gl = gl;

		// Drawable-resource textures are not uploaded here; with their mappings cleared, they load
		// again on their next bind. File textures are uploaded again into the new context.
		for (Map.Entry<Integer, TextureFile> entry : textureFiles.entrySet())
			addFileResourceId(entry.getKey(), entry.getValue());
	}

	private void deleteTextureIds(GL10 gl)
	{
		// Does nothing without a GL10. Otherwise all mapped names join the pool and the whole pool
		// is deleted at once, so names never assigned are freed too, and both caches are emptied.
		if (gl != null)
		{
			for (Integer textureId : resourceTextureMapping.values())
				unusedTextureIds.add(textureId);
			resourceTextureMapping.clear();
			resourceSizeMapping.clear();

			if (unusedTextureIds.size() > 0)
			{
				int[] textures = new int[unusedTextureIds.size()];
				for (int i = 0; i < unusedTextureIds.size(); ++i)
					textures[i] = unusedTextureIds.get(i);
				gl.glDeleteTextures(textures.length, textures, 0);
				unusedTextureIds.clear();
			}

			previousResourceId = -123;
		}
	}

	public Vector2 getTextureSize(Integer resourceId)
	{
		// Decodes the drawable resource once to learn its size; the result is null when it cannot
		// be decoded. File ids get their size at upload.
		if (!resourceSizeMapping.containsKey(resourceId))
		{
			Bitmap bitmap = getBitmapFromResourceId(resourceId);
			if (bitmap != null)
				resourceSizeMapping.put(resourceId, new Vector2(bitmap.getWidth(), bitmap.getHeight()));
		}

		return resourceSizeMapping.get(resourceId);
	}

	private Integer getTexture(Integer resourceId, TexParameterSetter texParameterSetter)
	{
		Integer textureId = resourceTextureMapping.get(resourceId);
		return textureId != null ? textureId : loadGLTexture(resourceId, texParameterSetter);
	}

	public Integer allocateResourceId(File resourceFile)
	{
		return allocateResourceId(resourceFile, defaultTexParameterSetter);
	}

	public Integer allocateResourceId(File resourceFile, TexParameterSetter texParameterSetter)
	{
		// A file already registered returns its existing id and the new parameter setter is
		// ignored. Otherwise the file is uploaded at once under currentResourceId, which then
		// advances: starting from 1000, the first file gets 1000 and the next 1001.
		for (Map.Entry<Integer, TextureFile> entry : textureFiles.entrySet())
			if (entry.getValue().file.equals(resourceFile))
			{
				return entry.getKey();
			}

		int resourceId = currentResourceId;
		addFileResourceId(currentResourceId, new TextureFile(resourceFile, texParameterSetter));
		++currentResourceId;
		return resourceId;
	}

	public BitmapDrawable getDrawable(Integer resourceId)
	{
		BitmapDrawable bd = null;
		// File ids give a drawable read from the file path; other ids come from the app resources,
		// and an unknown id gives null.
		if (textureFiles.containsKey(resourceId))
		{
			File file = textureFiles.get(resourceId).file;
			bd = new BitmapDrawable(file.getAbsolutePath());		
		}
		else
		{
			try
			{
				bd = (BitmapDrawable)UIUtility.getMainAcitvity().getResources().getDrawable(resourceId);
			}
			catch(Resources.NotFoundException e)
			{
			}			
		}
		
		return bd;
	}

	private void addFileResourceId(Integer resourceId, TextureFile textureFile)
	{
		// A missing file becomes an IllegalStateException and is not recorded; the stream is
		// closed in every case. The file is recorded only after a successful upload, so reload can
		// repeat it.
		InputStream is = null;
		try
		{
			is = new FileInputStream(textureFile.file);
			BitmapFactory.Options opts = new BitmapFactory.Options();
			// Keeps the image's own pixel size instead of scaling it to screen density.
			opts.inScaled = false;
			Bitmap imageTexture = BitmapFactory.decodeStream(is, null, opts);
			loadGLTexture(imageTexture, resourceId, textureFile.texParameterSetter);
		}
		catch (FileNotFoundException e)
		{
			Log.d("TextureManager", "Fail to load texture");
			throw new IllegalStateException();
		}
		finally
		{
			if (is != null)
				try
				{
					is.close();
				}
				catch (IOException e)
				{
				}
		}
		textureFiles.put(resourceId, textureFile);
	}

	public void unloadTexture(Integer resourceId)
	{
		// Forgets the recorded binding so a later bind of this id is not skipped.
		if (previousResourceId.equals(resourceId))
			previousResourceId = -123;
		if (resourceTextureMapping.containsKey(resourceId))
		{
			final int[] textures = new int[] { resourceTextureMapping.get(resourceId) };
			// The name is deleted in GL rather than returned to the pool.
			gl.glDeleteTextures(textures.length, textures, 0);
		}
			
		textureFiles.remove(resourceId);
		resourceTextureMapping.remove(resourceId);
		resourceSizeMapping.remove(resourceId);
	}

	/********************************************************	
	*	Create Texture
	********************************************************/
	private Bitmap getBitmapFromResourceId(Integer resourceId)
	{
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inScaled = false;
		return BitmapFactory.decodeResource(UIUtility.getMainAcitvity().getResources(), resourceId, opts);
	}

	private Integer loadGLTexture(Integer resourceId, TexParameterSetter texParameterSetter)
	{
		return loadGLTexture(getBitmapFromResourceId(resourceId), resourceId, texParameterSetter);
	}

	private Integer loadGLTexture(Bitmap bitmap, Integer resourceId, TexParameterSetter texParameterSetter)
	{
		Integer textureId;
		// An id already mapped returns its existing name and leaves the bitmap alone; otherwise
		// the bitmap is uploaded and then recycled, so callers must not use it afterwards.
		if (!resourceTextureMapping.containsKey(resourceId))
		{
			int uwidth = bitmap.getWidth();
			int uheight = bitmap.getHeight();

			if (unusedTextureIds.size() == 0)
				generateTextureIds();
			// Refilling first means poll returns null only when GL produced no usable names.
			textureId = unusedTextureIds.poll();

			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);

			// Parameters apply to the bound texture, so they are set after binding and before the
			// upload.
			texParameterSetter.setParameter(gl);

			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			bitmap.recycle();

			resourceTextureMapping.put(resourceId, textureId);
			resourceSizeMapping.put(resourceId, new Vector2(uwidth, uheight));
		}
		else
			textureId = resourceTextureMapping.get(resourceId);

		return textureId;
	}

	private void generateTextureIds()
	{
		final int quentity = 16;
		int[] textures = new int[quentity];
		gl.glGenTextures(quentity, textures, 0);
		for (int tex : textures)
			if (tex > 0)
 				unusedTextureIds.add(tex);
	}
	
	/********************************************************	
	*	Temp Class
	********************************************************/
	private static class TextureFile
	{
		public File file;
		public TexParameterSetter texParameterSetter;

		public TextureFile(File file, TexParameterSetter texParameterSetter)
		{
			this.file = file;
			this.texParameterSetter = texParameterSetter;
		}
	}

	/**
	 * Sets sampling parameters on the texture currently bound to GL_TEXTURE_2D; called once per
	 * upload.
	 */
	public static interface TexParameterSetter
	{
		public void setParameter(GL10 gl);
	}

	/**
	 * Linear filtering for magnifying and minifying, clamped to the edge on both axes.
	 */
	public static class DefaultTexParameterSetter implements TexParameterSetter
	{
		public void setParameter(GL10 gl)
		{
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		}
	}

	/**
	 * Same as the default except that the texture repeats along S.
	 */
	public static class RepeatSTexParameterSetter implements TexParameterSetter
	{
		public void setParameter(GL10 gl)
		{
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		}
	}

	/**
	 * Same as the default except that the texture repeats along T.
	 */
	public static class RepeatTTexParameterSetter implements TexParameterSetter
	{
		public void setParameter(GL10 gl)
		{
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
		}
	}
}
