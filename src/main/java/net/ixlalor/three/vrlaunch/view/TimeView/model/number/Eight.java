/*
 * Holds, as one eagerly built shared instance, the shape NumberUtils gives for 8: a start and four
 * cubic segments. The start, the middle end point and the last end point all sit at (0.5, 0.48).
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

public class Eight extends Figure {

    private static final Eight INSTANCE = new Eight();

    private Eight() {
        super(new float[][]{
                {0.5f, 0.48f},
                {0.8f, 0.42f}, {0.78f, 0.08f}, {0.5f, 0.08f},
                {0.22f, 0.08f}, {0.2f, 0.42f}, {0.5f, 0.48f},
                {0.85f, 0.55f}, {0.82f, 0.92f}, {0.5f, 0.92f},
                {0.18f, 0.92f}, {0.15f, 0.55f}, {0.5f, 0.48f}
        });
    }

    public static Eight getInstance() {
        return INSTANCE;
    }
}
