/*
 * Holds the language screen's render state: showSaveButton drives the toolbar's Save action, and
 * localeChanged triggers the relaunch or the restart prompt.
 */
package com.dravono.apps.android.ui.me.language

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class LanguageViewState(
    val isLoading: Boolean = false,
    val languageList: List<LanguageListItem>,
    val localeChanged: Boolean = false,
    val showSaveButton: Boolean = false,
    override val errorMessage: ErrorMessage? = null
) : ThemeProvider
