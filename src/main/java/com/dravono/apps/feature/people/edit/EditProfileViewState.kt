/*
 * Immutable state posted by the presenter: the save phase plus an optional error message, which
 * the presenter sets only with UPDATE_ERROR.
 */
package com.dravono.apps.feature.people.edit

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class EditProfileViewState(
    val state: State,
    override val errorMessage: ErrorMessage? = null
) : ThemeProvider {
    val appTheme: ErrorMessage?
        get() = errorMessage
    enum class State {
        IDLE,
        UPDATED,
        UPDATING,
        UPDATE_ERROR
    }
}
