/*
 * Base for Disposable objects; a flag guards dispose so that subclass cleanup in disposeInternal
 * runs at most once.
 */
package com.brarotra.framework.resources;

/**
 * dispose runs disposeInternal once; later calls do nothing.
 */
public abstract class AbstractDisposable implements Disposable
{
	private boolean isDisposed;

	@Override
	public void dispose()
	{
		if (isDisposed)
			return;

		// Marked first so a dispose reached again from inside disposeInternal does nothing.
		isDisposed = true;
		disposeInternal();
	}

	@Override
	public boolean isDisposed()
	{
		// True from the start of the first dispose, even while disposeInternal is still running.
		return isDisposed;
	}

	/**
	 * Cleanup hook for subclasses; nothing to release at this level.
	 */
	protected void disposeInternal()
	{
	}
}
