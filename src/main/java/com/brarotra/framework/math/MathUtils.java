/*
 * Static float helpers for 2D game math: angle wrapping and conversion, clamping, random numbers,
 * rounding, distances, quickselect, and line, segment and polygon tests. The angle helpers build
 * on each other: angleFromTo wraps into [0, 2π) with constrain2Pi, and anglesBetween folds that
 * into [-π, π) to take the unsigned gap. The intersection tests chain intersectOfLines with
 * testRange. insideConvex keeps its ray and edge in static scratch arrays that every call shares.
 */
package com.brarotra.framework.math;

import java.math.BigDecimal;

public final class MathUtils
{
    public static final float PI = 3.1415927f;
    public static final float TwoPI = 6.2831855f;
    public static final float PIOver2 = 1.5707964f;
    public static final float PIOver3 = 1.0471975f;
    public static final float PIOver4 = 0.7853982f;
    public static final float PIOver5 = 0.62831855f;
    public static final float PIOver6 = 0.5235989f;
    public static final float PIOver8 = 0.3926991f;
    
    public static final float PIOver1d5 = 2.0943952f;
    public static final float PIOver2d5 = 1.2566371f;
    
    public static final float RAD_TO_DEG = 57.295776f;
    public static final float DEG_TO_RAD = 0.017453292f;
    

    public static float radToDeg(float radians)
    {
        return radians * RAD_TO_DEG;
    }

    public static float degToRad(float degrees)
    {
        return degrees * DEG_TO_RAD;
    }

    /**
     * Wraps by repeated subtraction or addition into [0, 360), so 725 becomes 5 and -30 becomes
     * 330. The number of loop passes grows with the size of the input.
     */
    public static float constranDegree360(float degree)
    {
        while (degree >= 360)
            degree -= 360;
        while (degree < 0)
            degree += 360;
        return degree;
    }

    /**
     * Range is [-180, 180): 190 becomes -170, and exactly 180 becomes -180.
     */
    public static float constrainDegree180(float degree)
    {
        while (degree < -180)
            degree += 360;
        while (degree >= 180)
            degree -= 360;

        return degree;
    }
    
    public static float constrainPi(float radian)
    {
        while (radian < -PI)
            radian += TwoPI;
        while (radian >= PI)
            radian -= TwoPI;

        return radian;
    }
    
    public static float constrain2Pi(float radian)
    {
        while (radian < 0)
            radian += TwoPI;
        while (radian >= TwoPI)
            radian -= TwoPI;

        return radian;
    }

    public static float constrainAbs(float value, float absConstrain)
    {
        // Clamps the magnitude but keeps the sign: constrainAbs(-7, 5) gives -5 and
        // constrainAbs(3, 5) gives 3.
        if (Math.abs(value) > absConstrain)
        {
            if (value > 0)
                value = absConstrain;
            else
                value = -absConstrain;
        }

        return value;
    }
    
    /**
     * Applies RotateVector to the unit x vector, stretches its x by to / from, and measures the
     * result's angle from the x axis, so the output lies in [0, 2π).
     */
    public static float angleConvert(float radian, float from, float to)
    {
        Vector2 vec = new Vector2(1.0f, 0);
        vec.RotateVector(radian);
        vec.X = vec.X * to / from;
        return angleFromTo(1.0f, 0, vec.X, vec.Y);
    }

    public static float random(float nMin, float nMax)
    {
        return (float) Math.random() * (nMax - nMin) + nMin;
    }

    public static int randomInt(int nMin, int nMax)
    {
        // The cast truncates, so for non-negative bounds the result runs from nMin to nMax - 1;
        // (2, 5) gives 2, 3 or 4.
        return (int) (Math.random() * (nMax - nMin) + nMin);
    }
    
    public static int randomInt(int nMax)
    {
        return randomInt(0, nMax);
    }
    
    /**
     * Picks n in [-scope, scope - 1] and pushes it away from zero by min. With max 5 and min 2, n
     * runs from -3 to 2, giving 2 to 4 or -5 to -3.
     */
    public static int randomAbs(int max, int min)
    {
        int scope = max - min;
        int n = randomInt(scope * 2) - scope;
        return n >= 0 ? n + min : n - min;
    }
    
    public static float toRoundHalfUp(float number, int scale)
    {
        float result = 0;
        // The constructor sits outside the try, so NaN or infinity throws from here. Errors inside
        // the try are printed and 0 is returned. For example, 1.25f at scale 1 rounds half up to
        // 1.3.
        BigDecimal decimal = new BigDecimal(number);
        try
        {
            decimal = decimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
            result = decimal.floatValue();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return result;
    }

    public static float anglesBetween(float x1, float y1, float x2, float y2)
    {
        // Unsigned gap between two directions, in [0, π]. For (1, 0) and (0, -1), angleFromTo
        // gives 3π/2, constrainPi turns that into -π/2, and the result is π/2.
        return Math.abs(constrainPi(angleFromTo(x1, y1, x2, y2)));
    }

    public static float angleFromTo(float x1, float y1, float x2, float y2)
    {
        return constrain2Pi((float) (Math.atan2(y2, x2) - Math.atan2(y1, x1)));
    }

    /**
     * Returns the length of the vector (x, y).
     * 
     * @param x
     *            X component
     * @param y
     *            Y component
     * 
     * @return Length of the vector.
     */
    public static float length(float x, float y)
    {
        return (float) Math.sqrt(x * x + y * y);
    }

    public static float length(final Vector2 v1, final Vector2 v2)
    {
        final float dx = v1.X - v2.X;
        final float dy = v1.Y - v2.Y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
    
    /**
     * Returns the squared length of the vector (x, y).
     * 
     * @param x
     *            X component
     * @param y
     *            Y component
     * 
     * @return Squared length of the vector.
     */
    public static float lengthSquare(final float x, final float y)
    {
        return x * x + y * y;
    }

    /**
     * Returns the squared distance between 2 points.
     * 
     * @param v1
     *            point 1
     * @param v2
     *            point 2
     * 
     * @return Squared distance between the 2 points.
     */
    public static float lengthSquare(final Vector2 v1, final Vector2 v2)
    {
        final float dx = v1.X - v2.X;
        final float dy = v1.Y - v2.Y;
        return dx * dx + dy * dy;
    }

    // Swap 2 values in the array.
    public static void swap(double[] arrays, int index1, int index2)
    {
        double temp = arrays[index1];
        arrays[index1] = arrays[index2];
        arrays[index2] = temp;
    }

    // Quickselect: partially reorders the first n values and returns the
    // value that would be at index k if they were sorted in ascending order.
    public static double nth_element(double[] values, int n, int k)
    {
        // Works in place on values[0..n-1] and leaves them partly reordered. The asserts run only
        // when assertions are enabled.
        int a = 0;
        int b = n - 1;

        // Some sanity checks to warn the unsuspecting
        assert (values != null);
        assert (b >= 0);
        assert (k >= 0);
        assert (k <= b);

        while (b > a + 1)
        {
            // reduce problem by sorting a, m, and b, then moving m
            // to a+1.
            int m = (a + b) >> 1;
            MathUtils.swap(values, m, a + 1); // m in [a+1, b]
            if (values[a] > values[b])
                MathUtils.swap(values, a, b); // a
            if (values[(a + 1)] > values[b])
                MathUtils.swap(values, a + 1, b); // a+1
            if (values[a] > values[(a + 1)])
                MathUtils.swap(values, a, a + 1); // m
            int i = a + 1;
            int j = b;

            // Now proceed, using a+1 as the pivot point. In
            // effect, position a+1 has a known value, that value
            // that was originally in m.
            double pivot = values[(a + 1)];
            // The median-of-three step leaves values[a] <= pivot <= values[b]. That stops both
            // scans before they leave [a, b] without any bounds checks.
            for (;;)
            {
                do
                {
                    i++;
                }
                while (values[i] < pivot);
                do
                {
                    j--;
                }
                while (values[j] > pivot);
                if (j < i)
                    break;
                swap(values, i, j);
            }
            // The pivot goes to its sorted position j: within [a, b], values left of it are <=
            // pivot and values right of it are >= pivot.
            values[a + 1] = values[j];
            values[j] = pivot;
            // Keeps only the side that holds k. When j equals k, the two bounds cross, the loop
            // ends and values[k] is the pivot.
            if (j >= k)
                b = j - 1;
            if (j <= k)
                a = i;
        }
        if (b == a + 1 && values[b] < values[a])
            swap(values, a, b);
        return values[k];
    }

    public static float dot(float x1, float y1, float x2, float y2)
    {
        return x1 * x2 + y1 * y2;
    }

    public static void normalize(float[] v2)
    {
        float x = v2[0];
        float y = v2[1];

        // A zero vector gives 1 / 0 = infinity, and then 0 * infinity = NaN in both components.
        float num = (float) (1.0 / Math.sqrt(x * x + y * y));
        v2[0] *= num;
        v2[1] *= num;
    }

    public static void RotateVector(float[] v2, float radians)
    {
        // Counterclockwise rotation: x' = x cos - y sin and y' = x sin + y cos, so (1, 0) turned
        // by π/2 gives about (0, 1).
        final float M11 = (float) Math.cos(radians);
        final float M12 = (float) Math.sin(radians);
        final float M21 = (float) -Math.sin(radians);
        final float M22 = (float) Math.cos(radians);

        float x = v2[0];
        float y = v2[1];

        v2[0] = x * M11 + y * M21;
        v2[1] = x * M12 + y * M22;
    }

    public static float DistanceBetweenPointSegment(float x1, float y1, float x2, float y2, float x3, float y3, Vector2 closestPoint)
    {
        // Projects point 3 onto the segment from point 1 to point 2. A dot below 0 means the
        // projection falls before point 1, and a dot above |p|² means past point 2; otherwise the
        // foot lies at dot / |p|² along the segment. For segment (0,0)-(4,0) and point (1,3): dot
        // 4, |p|² 16, foot (1,0), distance 3.
        float px = x2 - x1;
        float py = y2 - y1;

        float v1 = x3 - x1;
        float v2 = y3 - y1;

        float dot = dot(px, py, v1, v2);
        if (dot < 0)
        {
            if (closestPoint != null)
                closestPoint.set(x1, y1);
            return length(x3 - x1, y3 - y1);
        }

        float len2 = lengthSquare(px, py);
        if (dot > len2)
        {
            if (closestPoint != null)
                closestPoint.set(x2, y2);
            return length(x3 - x2, y3 - y2);
        }

        float nx = x1 + (dot / len2) * px;
        float ny = y1 + (dot / len2) * py;

        if (closestPoint != null)
            closestPoint.set(nx, ny);
        return length(x3 - nx, y3 - ny);
    }

    public static float DistanceBetweenPointLine(float x1, float y1, float x2, float y2, float x3, float y3)
    {
        float px = x2 - x1;
        float py = y2 - y1;

        float v1 = x3 - x1;
        float v2 = y3 - y1;

        float dot = dot(px, py, v1, v2);

        float len2 = lengthSquare(px, py);
        // Unlike the segment version, d is not clamped, so the foot may lie beyond either given
        // point.
        float d = dot / len2;

        float nx = x1 + d * px;
        float ny = y1 + d * py;

        return length(x3 - nx, y3 - ny);
    }
    
    public static boolean testRange(float pSegment, float pPost, float pTest)
    {
        // True when pTest lies between the two ends, in either order. The tolerance applies to the
        // product, not to the distance: ends 0 and 10 with test 10.005 give about -0.05, which
        // passes.
        return (pTest - pSegment) * (pPost - pTest) >= -0.1f;
    }

    public static boolean testRange(final Vector2 pSegment, final Vector2 pPost, final Vector2 pTest)
    {
        return testRange(pSegment.X, pPost.X, pTest.X) && testRange(pSegment.Y, pPost.Y, pTest.Y);
    }
    
    public static boolean intersectOfLineSegment(float[] segment, float[] line, float[] outPoint)
    {
        boolean ret = intersectOfLines(segment, line, outPoint);
        if (!ret)
            return false;

        return testRange(segment[0], segment[2], outPoint[0]) && testRange(segment[1], segment[3], outPoint[1]);
    }
    
    public static boolean intersectOfSegments(float[] pSegment1, float[] pSegment2, float[] outPoint)
    {
        boolean ret = intersectOfLines(pSegment1, pSegment2, outPoint);
        if (!ret)
            return false;

        return testRange(pSegment1[0], pSegment1[2], outPoint[0]) && testRange(pSegment1[1], pSegment1[3], outPoint[1])
                && testRange(pSegment2[0], pSegment2[2], outPoint[0]) && testRange(pSegment2[1], pSegment2[3], outPoint[1]);
    }
    
    private static float[] intersect = new float[2];
    private static float[] line = new float[4];
    private static float[] segment = new float[4];
    public static boolean insideConvex(float[] convex, float x, float y)
    {
        // Ray casting: a horizontal ray from (x, y) towards x + 10000 is tested against each edge
        // between consecutive points of the flat x, y array. An odd number of crossings means
        // inside.
        int count = 0;
        line[0] = x;
        line[1] = y;
        line[2] = x + 10000.0f;
        line[3] = y;

        // Stops at the last pair, so the edge from the last point back to the first is tested only
        // if the array repeats the first point at its end.
        for (int i = 0; i < convex.length / 2 - 1; i++)
        {
            segment[0] = convex[i * 2];
            segment[1] = convex[i * 2 + 1];
            segment[2] = convex[i * 2 + 2];
            segment[3] = convex[i * 2 + 3];
            if (intersectOfSegments(segment, line, intersect))
                count++;
        }
        
        return count % 2 == 1;
    }
    
    public static boolean intersectOfLines(float[] pLine1, float[] pLine2, float[] outPoint)
    {
        // Cross product of the two directions. Near zero the lines are parallel or coincident, so
        // false is returned and outPoint is left unchanged.
        double denominator = ((pLine2[3] - pLine2[1]) * (pLine1[2] - pLine1[0])
                - (pLine2[2] - pLine2[0]) * (pLine1[3] - pLine1[1]));
        double numerator = ((pLine2[2] - pLine2[0]) * (pLine1[1] - pLine2[1]) - (pLine2[3] - pLine2[1]) * (pLine1[0] - pLine2[0]));

        if (Math.abs(denominator) < 0.0001f)
            return false;

        double ua = numerator / denominator;
        outPoint[0] = (float) (pLine1[0] + ua * (pLine1[2] - pLine1[0]));
        outPoint[1] = (float) (pLine1[1] + ua * (pLine1[3] - pLine1[1]));
        return true;
    }
    
    public static float reflectAngle(float angle, float normal)
    {
        // Mirrors the direction about the normal and reverses it. Angle 0 against normal π gives
        // 3π, which wraps to π, so the motion turns back along -x.
        return constrain2Pi(2 * normal - angle + PI);
    }


    public static int largestCommonDivisor(int a, int b)
    {
        int m, n, t;
        if (a > b)
        {
            m = a;
            n = b;
        }
        else
        {
            m = b;
            n = a;
        }

        // Euclid's algorithm on the larger and smaller value. For 18 and 12: 18 % 12 = 6, then 12
        // % 6 = 0, giving 6. A zero smaller value makes % throw ArithmeticException.
        while ((m % n) != 0)
        {
            t = n;
            n = m % n;
            m = t;
        }
        return n;
    }
}
