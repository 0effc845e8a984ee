/*
 * Supplies the navigation action from settings to the language screen, carrying no arguments.
 */
package com.dravono.apps.android.ui.me.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di2.ViewIds

object SettingsNavigation {
    fun navigationAction(): NavDirections = ActionOnlyNavDirections(ViewIds.action_settings_to_language)
}
