/*
 * A single callback with no arguments and no result, run through excute.
 */
package com.brarotra.framework.utilities;

public interface Excute
{
	void excute();
}
