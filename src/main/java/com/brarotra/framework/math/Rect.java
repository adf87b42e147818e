/*
 * Axis-aligned rectangle given by its left-top corner and its size, with point tests.
 */
package com.brarotra.framework.math;

public class Rect
{
    public float left;
    public float top;
    public float width;
    public float height;

    public boolean isInside(float x, float y)
    {
        return left <= x && x <= left + width && top <= y && y <= top + height;
    }
    
    /**
     * Tests only the four corners against the radius, so a small radius at a point deep inside a
     * large rectangle gives false.
     */
    public boolean isInside(float x, float y, float radius)
    {
        return MathUtils.length(x - left, y - top) <= radius ||
                MathUtils.length(x - left, y - top - height) <= radius ||
                MathUtils.length(x - left - width, y - top) <= radius ||
                MathUtils.length(x - left - width, y - top - height) <= radius;
    }
}
