/*
 * Holds, as one shared instance, the shape NumberUtils gives for 9: a start at (0.28, 0.9) and
 * four cubic segments ending at (0.77, 0.38). The private constructor keeps this the only
 * instance.
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

public class Nine extends Figure {

    private static final Nine INSTANCE = new Nine();

    private Nine() {
        super(new float[][]{
                {0.28f, 0.9f},
                {0.55f, 0.95f}, {0.78f, 0.7f}, {0.78f, 0.4f},
                {0.78f, 0.2f}, {0.65f, 0.08f}, {0.5f, 0.08f},
                {0.32f, 0.08f}, {0.22f, 0.2f}, {0.22f, 0.35f},
                {0.22f, 0.6f}, {0.7f, 0.65f}, {0.77f, 0.38f}
        });
    }

    public static Nine getInstance() {
        return INSTANCE;
    }
}
