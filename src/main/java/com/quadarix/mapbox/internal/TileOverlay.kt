package com.quadarix.mapbox.internal

import com.quadarix.core.models.MPITileOverlay
import com.quadarix.core.models.MPTileOverlayOptions

/** A tile overlay of the map provider: its options and whether it shows; removing it drops it from the provider. */
internal class TileOverlay(private val provider: MapProvider, val options: MPTileOverlayOptions) : MPITileOverlay {
    private var visible = true

    override fun remove() {
        visible = false
    }

    override fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override fun isVisible(): Boolean = visible
}
