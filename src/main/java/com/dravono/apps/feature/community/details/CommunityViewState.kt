/*
 * Holds what a community screen renders: sections, loading and network flags, a name and an
 * optional error.
 */
package com.dravono.apps.feature.community.details

import app.community.CommunitySection
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class CommunityViewState(
        val sections: List<CommunitySection> = emptyList(),
        val isLoading: Boolean = false,
        val name: String = "",
        val isNetworkAvailable: Boolean = true,
        override val errorMessage: ErrorMessage? = null
) : ThemeProvider {
    /**
     * Returns errorMessage unchanged.
     */
    fun getAppTheme(): ErrorMessage? {
        return errorMessage
    }
}
