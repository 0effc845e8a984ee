package com.quadarix.core;

/** How an image is fitted into a size (CommonConnectionsSection stands for the image loader's fit options). */
final class CommonConnectionsSection {
    private CommonConnectionsSection() {
    }

    enum ScaleType {
        /** The whole image fits inside the size, keeping its proportions. */
        CONTAIN,
        /** The image fills the size, keeping its proportions (cropped). */
        COVER,
    }
}
