/*
 * Holds, as one shared instance, the shape NumberUtils gives for 4. Its last segment repeats the
 * point (0.82, 0.65), so it has no length and only keeps the point count equal for morphing.
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

public class Four extends Figure {

    private static final Four INSTANCE = new Four();

    private Four() {
        super(new float[][]{
                {0.65f, 0.92f},
                {0.65f, 0.64f}, {0.65f, 0.36f}, {0.65f, 0.08f},
                {0.49f, 0.27f}, {0.34f, 0.46f}, {0.18f, 0.65f},
                {0.39f, 0.65f}, {0.61f, 0.65f}, {0.82f, 0.65f},
                {0.82f, 0.65f}, {0.82f, 0.65f}, {0.82f, 0.65f}
        });
    }

    public static Four getInstance() {
        return INSTANCE;
    }
}
