package com.quadarix.mapbox.internal

import kotlin.jvm.internal.Ref

/**
 * Forwards a clicked feature id to the provider's extrusion click listener, if one is set.
 */
internal class SecondaryFeatureClick(
	private val provider: MapProvider,
	private val idRef: Ref.ObjectRef<String?>,
) {
	operator fun invoke() {
		// With no listener set, the id is never read, so a null id cannot throw.
		if (provider.extrusionClickListener == null) return
		provider.extrusionClickListener!!.onFeatureClicked(idRef.element!!)
	}
}
