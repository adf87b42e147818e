/*
 * A single shared instance creates AltasResource objects and caches them by sub-resource id.
 * initiate must run first, because name lookups go through arrayClass and so does building each
 * AltasResource. Later calls to initiate are ignored.
 */
package com.brarotra.framework.graphics.altas;

import com.brarotra.framework.graphics.textures.TextureManager;
import com.brarotra.framework.utilities.IOUtility;

import java.util.HashMap;

public class AltasTextureManager
{
	private static final AltasTextureManager instance = new AltasTextureManager();
	
	private boolean isInitiated;
	private Class arrayClass;
	private HashMap<Integer, AltasResource> subTextures = new HashMap<Integer, AltasResource>();
	
	public static AltasTextureManager getInstance()
	{
		return instance;
	}
	
	private AltasTextureManager()
	{
		
	}
	
	public void initiate(Class arrayClass)
	{
		if (isInitiated)
			return;
		
		this.arrayClass = arrayClass;
		isInitiated = true;
	}
	
	public AltasResource getAltasResource(Integer resourceId)
	{
		// The first request for an id builds the resource, which resolves its atlas through
		// getAltasIdFromSubId. Later requests return the cached object.
		if (!subTextures.containsKey(resourceId))
		{
			AltasResource subTexture = new AltasResource(resourceId);
			subTextures.put(resourceId, subTexture);
		}
		return subTextures.get(resourceId);
	}
	
	public AltasResource getAltasResource(String name)
	{
		return getAltasResource(IOUtility.getResourceIdByName(arrayClass, name));
	}
	
	public Integer getAltasIdFromSubId(Integer subResourceId)
	{
		String resourceName = IOUtility.getResourceNameById(arrayClass, subResourceId);
		// The atlas drawable name is the part of the sub-resource name before the first underscore
		int endIndex = resourceName.indexOf('_');
		// "ui_button" resolves to the drawable "ui". A name with no underscore makes substring(0,
		// -1) throw StringIndexOutOfBoundsException.
		return TextureManager.getInstance().getDrawableResourceId(resourceName.substring(0, endIndex));
	}
}
