/*
 * Holds, as one shared instance, the shape NumberUtils gives for 6: a start at (0.72, 0.1) and
 * four cubic segments ending open at (0.23, 0.62). Callers share its array, so it must only be
 * read.
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

public class Six extends Figure {

    private static final Six INSTANCE = new Six();

    private Six() {
        super(new float[][]{
                {0.72f, 0.1f},
                {0.45f, 0.05f}, {0.22f, 0.3f}, {0.22f, 0.6f},
                {0.22f, 0.8f}, {0.35f, 0.92f}, {0.5f, 0.92f},
                {0.68f, 0.92f}, {0.78f, 0.8f}, {0.78f, 0.65f},
                {0.78f, 0.4f}, {0.3f, 0.35f}, {0.23f, 0.62f}
        });
    }

    public static Six getInstance() {
        return INSTANCE;
    }
}
