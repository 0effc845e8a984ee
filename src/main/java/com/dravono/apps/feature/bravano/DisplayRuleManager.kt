package com.dravono.apps.feature.bravano

/** How an exhibitor's place with an external map URL opens: in the browser, or in the app's web view titled with the exhibitor's name. */
sealed class DisplayRuleManager {
    data class OpenExternalUrl(val url: String) : DisplayRuleManager()

    data class OpenWebView(val title: String, val url: String) : DisplayRuleManager()
}
