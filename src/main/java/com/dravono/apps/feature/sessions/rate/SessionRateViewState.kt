package com.dravono.apps.feature.sessions.rate

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

/**
 * Represents the state of the Session Rate screen.
 *
 * Holds the current rating value, feedback text, and various UI states such as loading,
 * error message, and whether the send button should be shown.
 *
 * @property errorMessage Optional error message to display to the user.
 * @property rate The current session rating.
 * @property feedback Optional user feedback text for the session.
 * @property isLoading Whether the rating submission is in progress.
 * @property showSendButton Indicates if the send button must be displayed (e.g. when user has changed rating or feedback).
 */
data class SessionRateViewState(
    override val errorMessage: ErrorMessage? = null,
    val rate: Float = 0F,
    val feedback: String? = null,
    val isLoading: Boolean = false,
    val showSendButton: Boolean = false
) : ThemeProvider
