/*
 * Holds, as one shared instance, the shape NumberUtils gives for 5. The first segment's controls
 * lie on y 0.08 between its ends, so it draws straight, and the path ends open at (0.2, 0.85).
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

public class Five extends Figure {

    private static final Five INSTANCE = new Five();

    private Five() {
        super(new float[][]{
                {0.78f, 0.08f},
                {0.61f, 0.08f}, {0.45f, 0.08f}, {0.28f, 0.08f},
                {0.27f, 0.2f}, {0.25f, 0.33f}, {0.24f, 0.45f},
                {0.5f, 0.3f}, {0.8f, 0.4f}, {0.78f, 0.65f},
                {0.78f, 0.95f}, {0.35f, 1f}, {0.2f, 0.85f}
        });
    }

    public static Five getInstance() {
        return INSTANCE;
    }
}
