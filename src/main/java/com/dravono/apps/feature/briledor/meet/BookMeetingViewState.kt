/*
 * Booking screen state: loading and success flags, suggested messages (empty by default), and an
 * optional error declared by ThemeProvider.
 */
package com.dravono.apps.feature.briledor.meet

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class BookMeetingViewState(
    val isLoading: Boolean,
    val isSuccess: Boolean = false,
    val messageSuggestions: ImmutableList<String> = persistentListOf(),
    override val errorMessage: ErrorMessage? = null,
) : ThemeProvider
