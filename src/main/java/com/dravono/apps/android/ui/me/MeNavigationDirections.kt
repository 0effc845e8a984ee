/*
 * Supplies two navigation actions without arguments. Each wraps a destination id taken from
 * ViewIds in an ActionOnlyNavDirections.
 */
package com.dravono.apps.android.ui.me

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di2.ViewIds

class MeNavigationDirections {
    companion object {

        fun getFirstDirection(): NavDirections =
            ActionOnlyNavDirections(ViewIds.viewId62)

        fun getSecondDirection(): NavDirections =
            ActionOnlyNavDirections(ViewIds.viewId66)
    }
}
