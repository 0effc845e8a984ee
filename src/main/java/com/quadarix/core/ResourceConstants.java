package com.quadarix.core;

/** The SDK's default values for drawing locations. */
final class ResourceConstants {
    /** Icon size used when a rule gives none. */
    static final MPIconSize DEFAULT_ICON_SIZE = new MPIconSize(24, 24);

    private ResourceConstants() {
    }

    static final class Defaults {
        /** 2D model used when a rule gives none: none. */
        static final String defaultModel = "";

        private Defaults() {
        }
    }
}
