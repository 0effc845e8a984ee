/*
 * Pairs a button's label text with the action it runs.
 */
package com.dravono.apps.core.ui.compose.components

data class AlertBannerButton(
    val text: String,
    val onClick: () -> Unit
)
