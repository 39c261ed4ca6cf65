/*
 * Stores one path point in final fields. PathEvaluator reads them from the same package, and only
 * AnimatorPath there builds new points.
 */
package net.ixlalor.three.vrlaunch.view.animation;

/**
 * One point of an AnimatorPath. A point made by curveTo also holds the two control points of the
 * cubic Bézier that leads to it from the point before.
 */
public class PathPoint {

    public final float mX, mY;
    final boolean mCurve;
    final float mControl0X, mControl0Y, mControl1X, mControl1Y;

    /**
     * A plain point has mCurve set to false and zero controls, which are never read because
     * PathEvaluator returns such a point as it is.
     */
    PathPoint(float x, float y) {
        this(false, 0, 0, 0, 0, x, y);
    }

    PathPoint(boolean curve, float c0X, float c0Y, float c1X, float c1Y, float x, float y) {
        mCurve = curve;
        mControl0X = c0X;
        mControl0Y = c0Y;
        mControl1X = c1X;
        mControl1Y = c1Y;
        mX = x;
        mY = y;
    }
}
