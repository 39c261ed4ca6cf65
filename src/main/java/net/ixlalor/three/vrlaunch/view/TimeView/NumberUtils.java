/*
 * Maps a digit to the control-point table of its glyph model, fetched from each model's
 * getInstance. -1 selects the Null model, 0 to 9 select their matching models, and any other value
 * falls back to Zero.
 */
package net.ixlalor.three.vrlaunch.view.TimeView;

import net.ixlalor.three.vrlaunch.view.TimeView.model.number.Eight;
import net.ixlalor.three.vrlaunch.view.TimeView.model.number.Five;
import net.ixlalor.three.vrlaunch.view.TimeView.model.number.Four;
import net.ixlalor.three.vrlaunch.view.TimeView.model.number.Nine;
import net.ixlalor.three.vrlaunch.view.TimeView.model.number.Null;
import net.ixlalor.three.vrlaunch.view.TimeView.model.number.One;
import net.ixlalor.three.vrlaunch.view.TimeView.model.number.Seven;
import net.ixlalor.three.vrlaunch.view.TimeView.model.number.Six;
import net.ixlalor.three.vrlaunch.view.TimeView.model.number.Three;
import net.ixlalor.three.vrlaunch.view.TimeView.model.number.Two;
import net.ixlalor.three.vrlaunch.view.TimeView.model.number.Zero;

public class NumberUtils {
    /**
     * Each call fetches the model through getInstance and returns whatever that model's
     * getControlPoints returns.
     */
    public static float[][] getControlPointsFor(int number) {
        float[][] controlPoints;

        switch (number) {
            // -1 is the only negative input with its own case; it selects Null rather than a
            // digit.
            case -1:
                controlPoints = Null.getInstance().getControlPoints();
                break;
            case 0:
                controlPoints = Zero.getInstance().getControlPoints();
                break;
            case 1:
                controlPoints = One.getInstance().getControlPoints();
                break;
            case 2:
                controlPoints = Two.getInstance().getControlPoints();
                break;
            case 3:
                controlPoints = Three.getInstance().getControlPoints();
                break;
            case 4:
                controlPoints = Four.getInstance().getControlPoints();
                break;
            case 5:
                controlPoints = Five.getInstance().getControlPoints();
                break;
            case 6:
                controlPoints = Six.getInstance().getControlPoints();
                break;
            case 7:
                controlPoints = Seven.getInstance().getControlPoints();
                break;
            case 8:
                controlPoints = Eight.getInstance().getControlPoints();
                break;
            case 9:
                controlPoints = Nine.getInstance().getControlPoints();
                break;
            // Any other input, such as 10 or -2, gets Zero's points instead of failing.
            default:
                controlPoints = Zero.getInstance().getControlPoints();
                break;
        }
        return controlPoints;
    }
}
