/*
 * Serves as an animator's TypeEvaluator, computing each frame's position from two consecutive
 * PathPoints of an AnimatorPath.
 */
package net.ixlalor.three.vrlaunch.view.animation;

import android.animation.TypeEvaluator;

/**
 * Gives the point at a fraction of the way between two PathPoints: on the cubic Bézier where the
 * end point was made by curveTo, else the end point itself.
 */
public class PathEvaluator implements TypeEvaluator<PathPoint> {

    @Override
    public PathPoint evaluate(float t, PathPoint startValue, PathPoint endValue) {
        // A plain point means a jump: the same endValue object comes back for every t, so the
        // animated value snaps to it at once.
        if (!endValue.mCurve) {
            return endValue;
        }
        // This is the cubic Bézier in Bernstein form: at t 0 only the start term is left, and at t
        // 1 only the end term, so the curve meets both points exactly.
        float u = 1 - t;
        float x = u * u * u * startValue.mX + 3 * u * u * t * endValue.mControl0X
                + 3 * u * t * t * endValue.mControl1X + t * t * t * endValue.mX;
        float y = u * u * u * startValue.mY + 3 * u * u * t * endValue.mControl0Y
                + 3 * u * t * t * endValue.mControl1Y + t * t * t * endValue.mY;
        return new PathPoint(x, y);
    }
}
