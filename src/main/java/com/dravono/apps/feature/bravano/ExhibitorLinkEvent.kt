package com.dravono.apps.feature.bravano

/**
 * Written from its caller (`ExhibitorFragment.handleLinkEvent`): a link the exhibitor's page opens,
 * in the browser (a URL) or in the app's web view titled with its text (a document).
 */
sealed class ExhibitorLinkEvent {
    data class Url(val url: String) : ExhibitorLinkEvent()

    data class Document(val url: String, val text: String) : ExhibitorLinkEvent()
}
