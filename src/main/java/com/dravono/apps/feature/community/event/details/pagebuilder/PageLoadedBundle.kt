/*
 * Stores one "pageLoaded" Boolean in a Bundle and reads it back; a Bundle without that key reads
 * as false.
 */
package com.dravono.apps.feature.community.event.details.pagebuilder

import android.os.Bundle

class PageLoadedBundle {
    fun isPageLoaded(bundle: Bundle): Boolean = bundle.getBoolean("pageLoaded")

    fun createBundle(pageLoadFinished: Boolean): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("pageLoaded", pageLoadFinished)
        return bundle
    }

    private companion object
}
