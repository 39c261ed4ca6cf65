/*
 * Holds one shape's points for TimeView, which NumberUtils looks up by digit. getControlPoints
 * returns the stored array itself, so a caller that writes into it changes the shape for everyone.
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model;

/**
 * A shape that TimeView draws: a start point, then three points (two controls and an end) for each
 * cubic segment, as {x, y} in unit coordinates. Every figure has the same number of points, so any
 * one can morph into any other.
 */
public abstract class Figure {

    private final float[][] mControlPoints;

    protected Figure(float[][] controlPoints) {
        mControlPoints = controlPoints;
    }

    public float[][] getControlPoints() {
        return mControlPoints;
    }
}
