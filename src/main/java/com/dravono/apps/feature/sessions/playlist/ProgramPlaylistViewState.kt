/*
 * Immutable state of the playlist screen: the selected session, its playlist, an optional banner
 * ad, loading and empty flags, and the errorMessage that ThemeProvider requires.
 */
package com.dravono.apps.feature.sessions.playlist

import ads.banner.BannerAdvertSection
import app.listing.Program
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class ProgramPlaylistViewState(
    val ad: BannerAdvertSection? = null,
    val session: Program?,
    val playlist: List<Program>,
    val isLoading: Boolean = false,
    val isEmpty: Boolean = false,
    override val errorMessage: ErrorMessage? = null,
) : ThemeProvider
