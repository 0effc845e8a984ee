/*
 * Welcome screen state: one flag for whether guest mode is enabled.
 */
package com.dravono.apps.feature.login.welcome

data class WelcomeViewState(
    val isGuestModeEnabled: Boolean
)
