/*
 * Holds, as one shared instance, the shape NumberUtils gives for 0 and for any value outside -1 to
 * 9. Its start and last point are both (0.5, 0.08), which closes the path. TimeView starts from a
 * copy of it.
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

public class Zero extends Figure {

    private static final Zero INSTANCE = new Zero();

    private Zero() {
        super(new float[][]{
                {0.5f, 0.08f},
                {0.666f, 0.08f}, {0.8f, 0.268f}, {0.8f, 0.5f},
                {0.8f, 0.732f}, {0.666f, 0.92f}, {0.5f, 0.92f},
                {0.334f, 0.92f}, {0.2f, 0.732f}, {0.2f, 0.5f},
                {0.2f, 0.268f}, {0.334f, 0.08f}, {0.5f, 0.08f}
        });
    }

    public static Zero getInstance() {
        return INSTANCE;
    }
}
