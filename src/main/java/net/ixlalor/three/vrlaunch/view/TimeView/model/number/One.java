/*
 * Holds, as one shared instance, the shape NumberUtils gives for 1. The second segment runs
 * straight down x 0.55, and the last two run along y 0.92, first left to 0.35 and then back right
 * to 0.75.
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

public class One extends Figure {

    private static final One INSTANCE = new One();

    private One() {
        super(new float[][]{
                {0.3f, 0.25f},
                {0.38f, 0.19f}, {0.47f, 0.14f}, {0.55f, 0.08f},
                {0.55f, 0.36f}, {0.55f, 0.64f}, {0.55f, 0.92f},
                {0.48f, 0.92f}, {0.42f, 0.92f}, {0.35f, 0.92f},
                {0.48f, 0.92f}, {0.62f, 0.92f}, {0.75f, 0.92f}
        });
    }

    public static One getInstance() {
        return INSTANCE;
    }
}
