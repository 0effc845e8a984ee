/*
 * Declares how to build an Intent that opens one exhibitor in a given ContentContext.
 */
package com.dravono.apps.maps.lannelio

import android.content.Context
import android.content.Intent
import com.dravono.apps.core.data.model.ContentContext

interface ExhibitorIntentFactory {
    fun createExhibitorIntent(
        context: Context,
        exhibitorId: String,
        contentContext: ContentContext,
    ): Intent
}
