package com.dravono.apps.core.ui.web.web

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The event or community a web page is opened for; the screen shows it under its title.
 */
sealed class WebViewContext : Parcelable {
    @Parcelize
    data class Event(val eventId: String) : WebViewContext()

    @Parcelize
    data class Community(val communityId: String) : WebViewContext()
}
