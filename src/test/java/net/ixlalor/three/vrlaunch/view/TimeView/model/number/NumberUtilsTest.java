/*
 * Checks NumberUtils.getControlPointsFor: -1 gives Null's array, 0 to 9 give each digit figure's
 * array, and any other value gives Zero's. Every shape must have as many points as Null.
 * assertSame makes sure the shared arrays come back as they are, not as copies.
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import net.ixlalor.three.vrlaunch.view.TimeView.NumberUtils;
import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

import org.junit.Test;

public class NumberUtilsTest {

    @Test
    public void numberUtilsGivesNullForMinusOneEachDigitItsShapeAndZeroElse() {
        assertSame(Null.getInstance().getControlPoints(), NumberUtils.getControlPointsFor(-1));
        Figure[] digits = {Zero.getInstance(), One.getInstance(), Two.getInstance(),
                Three.getInstance(), Four.getInstance(), Five.getInstance(), Six.getInstance(),
                Seven.getInstance(), Eight.getInstance(), Nine.getInstance()};
        for (int i = 0; i < digits.length; i++) {
            float[][] points = NumberUtils.getControlPointsFor(i);
            assertSame(digits[i].getControlPoints(), points);
            // Any shape must morph into any other, point by point.
            assertEquals(Null.getInstance().getControlPoints().length, points.length);
        }
        // 10 and -2 lie outside both -1 and the digits 0 to 9, so both fall back to the zero
        // shape.
        assertSame(Zero.getInstance().getControlPoints(), NumberUtils.getControlPointsFor(10));
        assertSame(Zero.getInstance().getControlPoints(), NumberUtils.getControlPointsFor(-2));
    }
}
