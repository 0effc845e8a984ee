/*
 * Screen state for program details: the ordered session sections, hint-card and refreshing flags,
 * and an optional error, defaulting to hidden, not refreshing and no error.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class ProgramViewState(
    val sections: List<SessionItem>,
    val hintCardVisible: Boolean = false,
    val isRefreshing: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
) : ThemeProvider
