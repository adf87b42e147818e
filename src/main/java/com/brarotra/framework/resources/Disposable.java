/*
 * Contract for releasing an object's resources and asking whether that has happened.
 */
package com.brarotra.framework.resources;

public interface Disposable
{
	void dispose();
	boolean isDisposed();
}
