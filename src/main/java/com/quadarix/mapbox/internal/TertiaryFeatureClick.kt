package com.quadarix.mapbox.internal

import kotlin.jvm.internal.Ref

/**
 * Forwards a clicked feature id to the provider's ground overlay click listener, if one is set.
 */
internal class TertiaryFeatureClick(
	private val provider: MapProvider,
	private val idRef: Ref.ObjectRef<String?>,
) {
	operator fun invoke() {
		// With no listener set, the id is never read, so a null id cannot throw.
		if (provider.groundOverlayClickListener == null) return
		provider.groundOverlayClickListener!!.onFeatureClicked(idRef.element!!)
	}
}
