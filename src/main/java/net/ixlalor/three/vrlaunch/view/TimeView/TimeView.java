/*
 * Draws one digit by morphing between shapes. The constructor copies the zero shape into mPoints.
 * animate returns an animator whose listener blends two shapes from NumberUtils into mPoints and
 * invalidates. onDraw turns mPoints into a cubic path scaled to the view. mPoints is the only
 * state the animator and the drawing share, and it always stays in unit coordinates. The caller
 * must start the returned animator.
 */
package net.ixlalor.three.vrlaunch.view.TimeView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws one digit as a stroked path of cubic segments, and morphs it from one digit to another.
 */
public class TimeView extends View {

    /**
     * These three objects are reused on every draw, and mPath is reset and rebuilt each time.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final Matrix mMatrix = new Matrix();

    /** The shape drawn now, in unit coordinates; it starts as zero. */
    final float[][] mPoints;

    public TimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        // The rows are cloned because NumberUtils hands out the figures' shared arrays and the
        // animator writes into mPoints; without the copy, a morph would change the zero shape
        // itself.
        float[][] zero = NumberUtils.getControlPointsFor(0);
        mPoints = new float[zero.length][];
        for (int i = 0; i < zero.length; i++) {
            mPoints[i] = zero[i].clone();
        }
    }

    /**
     * Returns an animator that, over its duration, moves each point of the shape of {@code from}
     * to the same point of the shape of {@code to}.
     */
    public ValueAnimator animate(int from, int to) {
        final float[][] start = NumberUtils.getControlPointsFor(from);
        final float[][] end = NumberUtils.getControlPointsFor(to);
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // x and y are blended separately: a coordinate going from 0.2 to 0.8 is at 0.2 ×
                // 0.75 + 0.8 × 0.25 = 0.35 at fraction 0.25.
                float fraction = animation.getAnimatedFraction();
                // The bound is mPoints.length, so both shapes must have at least as many points as
                // mPoints.
                for (int i = 0; i < mPoints.length; i++) {
                    for (int j = 0; j < 2; j++) {
                        // Written so that fraction 1 gives exactly the end shape.
                        mPoints[i][j] = start[i][j] * (1 - fraction) + end[i][j] * fraction;
                    }
                }
                invalidate();
            }
        });
        return animator;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the width. At 100 px wide it is 10 px, the path is scaled by 80
        // and shifted by 10, and unit x 0 and 1 land at 10 and 90.
        float stroke = getWidth() / 10f;
        mPath.reset();
        mPath.moveTo(mPoints[0][0], mPoints[0][1]);
        // With 13 points, i takes 1, 4, 7 and 10, giving four segments; points beyond the last
        // full group of three are never drawn.
        for (int i = 1; i + 2 < mPoints.length; i += 3) {
            mPath.cubicTo(mPoints[i][0], mPoints[i][1], mPoints[i + 1][0], mPoints[i + 1][1],
                    mPoints[i + 2][0], mPoints[i + 2][1]);
        }
        // From unit coordinates to the view, inset so that the stroke stays inside it.
        mMatrix.setScale(getWidth() - 2 * stroke, getHeight() - 2 * stroke);
        mMatrix.postTranslate(stroke, stroke);
        mPath.transform(mMatrix);
        mPaint.setStrokeWidth(stroke);
        canvas.drawPath(mPath, mPaint);
    }
}
