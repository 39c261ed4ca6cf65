/*
 * Holds, as one shared instance, the shape NumberUtils gives for 2. The last segment's controls
 * lie on y 0.92 between (0.2, 0.92) and (0.8, 0.92), so the path ends with a straight line.
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

public class Two extends Figure {

    private static final Two INSTANCE = new Two();

    private Two() {
        super(new float[][]{
                {0.22f, 0.3f},
                {0.22f, 0.15f}, {0.35f, 0.08f}, {0.5f, 0.08f},
                {0.68f, 0.08f}, {0.78f, 0.2f}, {0.75f, 0.35f},
                {0.72f, 0.55f}, {0.3f, 0.75f}, {0.2f, 0.92f},
                {0.4f, 0.92f}, {0.6f, 0.92f}, {0.8f, 0.92f}
        });
    }

    public static Two getInstance() {
        return INSTANCE;
    }
}
