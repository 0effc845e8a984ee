package com.quadarix.core;

/** Draws the user's position (the blue dot, with its heading) on a map. */
public interface MPIPositionPresenter {
    /** Shows the position; {@code onFloorShown} false draws it dimmed (it is on another floor). */
    void apply(MPPositionResultInterface position, boolean onFloorShown);

    void clear();
}
