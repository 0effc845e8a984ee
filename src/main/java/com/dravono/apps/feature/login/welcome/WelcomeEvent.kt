/*
 * Events the welcome view model posts, each carrying a possibly null URL.
 */
package com.dravono.apps.feature.login.welcome

sealed class WelcomeEvent {
    data class OpenTermsOfUse(val termsOfUseUrl: String?) : WelcomeEvent()
    data class OpenPrivacyPolicy(val privacyPolicyUrl: String?) : WelcomeEvent()
}
