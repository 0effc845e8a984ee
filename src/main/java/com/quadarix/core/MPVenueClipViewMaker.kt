/*
 * Variant of MPViewMaker that passes its arguments through unchanged and only reports that map
 * models should be clipped.
 */
package com.quadarix.core

class MPVenueClipViewMaker @InternalQuadaRixApi constructor(
    location: MPLocation,
    displayRule: MPDisplayRule,
    zoom: Float,
    cameraBearing: Float,
    eGeometry: MPDerivedGeometry?,
    wGeometry: MPDerivedGeometry?
) :
    MPViewMaker(location, displayRule, zoom, cameraBearing, eGeometry, wGeometry) {
    @InternalQuadaRixApi
    override fun isClipMapModels(): Boolean {
        return true
    }
}
