/*
 * Map screen state holding the URL, screen context and title, plus an error message that is null
 * unless set.
 */
package com.dravono.apps.maps.invisual

import com.dravono.apps.core.ui.base.screencontext.ScreenContext

data class InvisualMapUiState(
    val url: String,
    val screenContext: ScreenContext,
    val topBarTitle: String,
    val errorMessage: String? = null
)
