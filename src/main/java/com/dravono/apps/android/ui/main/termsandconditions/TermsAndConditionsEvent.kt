/*
 * Lists the one-off actions the view model asks the screen to perform.
 */
package com.dravono.apps.android.ui.main.termsandconditions

sealed class TermsAndConditionsEvent {
    data class OpenWebview(val url: String, val title: String) : TermsAndConditionsEvent()
    data class ShowToastEvent(val message: String) : TermsAndConditionsEvent()
    data object FinishActivityEvent : TermsAndConditionsEvent()
}
