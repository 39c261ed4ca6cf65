/*
 * Collects points in call order: moveTo adds a plain PathPoint, and curveTo adds one marked as a
 * curve along with its two controls. getPoints returns the live list itself, so points added later
 * show up in it.
 */
package net.ixlalor.three.vrlaunch.view.animation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Records a path as PathPoints in order, for an ObjectAnimator to use as keyframes with a
 * PathEvaluator.
 */
public class AnimatorPath {

    private final List<PathPoint> mPoints = new ArrayList<>();

    public void moveTo(float x, float y) {
        mPoints.add(new PathPoint(x, y));
    }

    public void curveTo(float c0X, float c0Y, float c1X, float c1Y, float x, float y) {
        mPoints.add(new PathPoint(true, c0X, c0Y, c1X, c1Y, x, y));
    }

    public Collection<PathPoint> getPoints() {
        return mPoints;
    }
}
