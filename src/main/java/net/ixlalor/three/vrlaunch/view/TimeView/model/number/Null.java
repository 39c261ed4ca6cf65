/*
 * Holds, as one shared instance, the shape NumberUtils gives for -1: all thirteen points at the
 * centre (0.5, 0.5). The path has no length, and a morph from it spreads every point outward from
 * the centre.
 */
package net.ixlalor.three.vrlaunch.view.TimeView.model.number;

import net.ixlalor.three.vrlaunch.view.TimeView.model.Figure;

public class Null extends Figure {

    private static final Null INSTANCE = new Null();

    private Null() {
        super(new float[][]{
                {0.5f, 0.5f},
                {0.5f, 0.5f}, {0.5f, 0.5f}, {0.5f, 0.5f},
                {0.5f, 0.5f}, {0.5f, 0.5f}, {0.5f, 0.5f},
                {0.5f, 0.5f}, {0.5f, 0.5f}, {0.5f, 0.5f},
                {0.5f, 0.5f}, {0.5f, 0.5f}, {0.5f, 0.5f}
        });
    }

    public static Null getInstance() {
        return INSTANCE;
    }
}
