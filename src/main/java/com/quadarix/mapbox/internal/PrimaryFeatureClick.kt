package com.quadarix.mapbox.internal

import kotlin.jvm.internal.Ref

/**
 * Forwards a clicked feature id to the provider's 3D model click listener, if one is set.
 */
internal class PrimaryFeatureClick(
	private val provider: MapProvider,
	private val idRef: Ref.ObjectRef<String?>,
) {
	operator fun invoke() {
		// With no listener set, the id is never read, so a null id cannot throw.
		if (provider.model3DClickListener == null) return
		provider.model3DClickListener!!.onFeatureClicked(idRef.element!!)
	}
}
