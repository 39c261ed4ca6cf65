/*
 * Checks PathEvaluator on a path built with AnimatorPath: both ends and the middle of one cubic
 * curve, and the jump to a moveTo point.
 */
package net.ixlalor.three.vrlaunch.view.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PathEvaluatorTest {

    private static void assertPoint(float x, float y, PathPoint point) {
        assertEquals(x, point.mX, 1e-4f);
        assertEquals(y, point.mY, 1e-4f);
    }

    @Test
    public void evaluatesOnTheCurveOrGivesTheMoveToPoint() {
        AnimatorPath path = new AnimatorPath();
        path.moveTo(0, 0);
        // The curve goes from (0, 0) to (100, 0) with controls (0, 100) and (100, 40). At t 0.5, x
        // = (0 + 0 + 300 + 100) / 8 = 50 and y = (0 + 300 + 120 + 0) / 8 = 52.5.
        path.curveTo(0, 100, 100, 40, 100, 0);
        path.moveTo(50, 50);
        Object[] points = path.getPoints().toArray();
        PathPoint start = (PathPoint) points[0];
        PathPoint curve = (PathPoint) points[1];
        PathEvaluator evaluator = new PathEvaluator();

        assertPoint(0, 0, evaluator.evaluate(0, start, curve));
        assertPoint(100, 0, evaluator.evaluate(1, start, curve));
        // (start + 3 c0 + 3 c1 + end) / 8
        assertPoint(50, 52.5f, evaluator.evaluate(0.5f, start, curve));
        // The third point is plain, so the evaluator gives (50, 50) whatever the fraction.
        assertPoint(50, 50, evaluator.evaluate(0.5f, curve, (PathPoint) points[2]));
    }
}
