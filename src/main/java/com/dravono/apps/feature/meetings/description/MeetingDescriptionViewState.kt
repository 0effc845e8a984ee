/*
 * Immutable screen state for editing a meeting description: the text, loading and saved-success
 * flags, and the error message that ThemeProvider requires.
 */
package com.dravono.apps.feature.meetings.description

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class MeetingDescriptionViewState(
    val description: String? = null,
    val isLoading: Boolean = false,
    val isDescriptionSavedSuccessFully: Boolean = false,
    override val errorMessage: ErrorMessage? = null
) : ThemeProvider
