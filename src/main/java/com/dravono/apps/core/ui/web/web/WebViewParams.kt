package com.dravono.apps.core.ui.web.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How a web page screen presents its page: where its title comes from, whether it shows the
 * loading progress, offers "open in browser" and pull-to-refresh. Parcelable, so it travels in the
 * screen's arguments.
 */
@Parcelize
data class WebViewParams(
    val titleSource: WebViewTitleSource = WebViewTitleSource.FromPage,
    val showProgress: Boolean = true,
    val isOpenInBrowserVisible: Boolean = true,
    val isSwipeRefreshEnabled: Boolean = true,
    val useLegacyWebViewAuth: Boolean = false,
) : Parcelable
