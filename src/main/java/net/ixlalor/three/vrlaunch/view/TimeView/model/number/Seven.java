/*
 * Holds, as one shared instance, the shape NumberUtils gives for 7. Only the first two segments
 * have length; the last two sit at (0.4, 0.92) just to keep the thirteen points that morphing
 * needs.
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

public class Seven extends Figure {

    private static final Seven INSTANCE = new Seven();

    private Seven() {
        super(new float[][]{
                {0.2f, 0.08f},
                {0.4f, 0.08f}, {0.6f, 0.08f}, {0.8f, 0.08f},
                {0.65f, 0.35f}, {0.5f, 0.6f}, {0.4f, 0.92f},
                {0.4f, 0.92f}, {0.4f, 0.92f}, {0.4f, 0.92f},
                {0.4f, 0.92f}, {0.4f, 0.92f}, {0.4f, 0.92f}
        });
    }

    public static Seven getInstance() {
        return INSTANCE;
    }
}
