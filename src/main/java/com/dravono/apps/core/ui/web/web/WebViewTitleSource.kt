/*
 * Parcelable choice of where a title comes from: the loaded page or fixed custom text.
 */
package com.dravono.apps.core.ui.web.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class WebViewTitleSource : Parcelable {
    @Parcelize
    data object FromPage : WebViewTitleSource()

    @Parcelize
    data class Custom(val text: String) : WebViewTitleSource()
}
