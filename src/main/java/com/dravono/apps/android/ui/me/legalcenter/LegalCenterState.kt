/*
 * Either a request to open a web view with a URL and title, or nothing pending.
 */
package com.dravono.apps.android.ui.me.legalcenter

sealed class LegalCenterState {
    data class OpenWebView(val url: String, val title: String) : LegalCenterState()
    data object None : LegalCenterState()
}
