/*
 * Builds an Intent that opens an exhibitor's details for a given exhibitor id and ContentContext.
 */
package com.dravono.apps.maps.invisual

import android.content.Context
import android.content.Intent
import com.dravono.apps.core.data.model.ContentContext

interface ExhibitorDetailsIntentFactory {
    fun createExhibitorIntent(context: Context, exhibitorId: String, contentContext: ContentContext): Intent
}
