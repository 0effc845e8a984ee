/*
 * Parcelable arguments naming which area to open; schedule and bookmarks also carry the tab to
 * select. @Keep preserves the classes under code shrinking.
 */
package com.dravono.apps.android.ui.me

import android.os.Parcelable
import androidx.annotation.Keep
import app.intents.AgendaTab
import app.intents.ContentTab
import kotlinx.parcelize.Parcelize

@Keep
sealed class MeFragmentArgument : Parcelable {

    @Keep
    @Parcelize
    data object OpenMyContacts : MeFragmentArgument()

    @Keep
    @Parcelize
    data object OpenMyProfile : MeFragmentArgument()

    @Keep
    @Parcelize
    data class OpenMySchedule(val tab: AgendaTab) : MeFragmentArgument()

    @Keep
    @Parcelize
    data class OpenMyBookmarks(val tab: ContentTab) : MeFragmentArgument()
}
