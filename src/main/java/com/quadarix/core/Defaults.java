package com.quadarix.core;

/** Values the SDK uses when the solution gives none. */
final class Defaults {
    static final MPCollisionHandling DEFAULT_COLLISION_HANDLING = MPCollisionHandling.ALLOW_OVERLAP;

    private Defaults() {
    }
}
