/*
 * Closed set of dialogs for the Me screen, with Danger as its only case.
 */
package com.dravono.apps.android.compose.components

sealed class MeScreenDialog {
    data object Danger : MeScreenDialog()
}
