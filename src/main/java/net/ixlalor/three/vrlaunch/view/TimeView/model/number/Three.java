/*
 * Holds, as one shared instance, the shape NumberUtils gives for 3. The second segment ends at
 * (0.45, 0.48), where the third begins, and both ends of the path stay open.
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

public class Three extends Figure {

    private static final Three INSTANCE = new Three();

    private Three() {
        super(new float[][]{
                {0.22f, 0.22f},
                {0.3f, 0.05f}, {0.7f, 0.05f}, {0.72f, 0.27f},
                {0.74f, 0.42f}, {0.6f, 0.48f}, {0.45f, 0.48f},
                {0.65f, 0.48f}, {0.8f, 0.55f}, {0.78f, 0.7f},
                {0.76f, 0.95f}, {0.3f, 1f}, {0.2f, 0.8f}
        });
    }

    public static Three getInstance() {
        return INSTANCE;
    }
}
