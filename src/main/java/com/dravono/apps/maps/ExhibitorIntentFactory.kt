/*
 * Contract for building an Intent that opens one exhibitor within a given content context.
 */
package com.dravono.apps.maps

import android.content.Context
import android.content.Intent
import com.dravono.apps.core.data.model.ContentContext

interface ExhibitorIntentFactory {
    fun createExhibitorIntent(context: Context, exhibitorId: String, contentContext: ContentContext): Intent
}
