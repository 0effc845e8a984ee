/*
 * Defines the closed set of actions the event details screen can emit, each carrying only the data
 * its handler needs. Because the hierarchy is sealed, a `when` over it used as a value must cover
 * every case. Several cases override `toString` with a fixed label that differs from the class
 * name.
 */
package com.dravono.apps.feature.community.event.details

import androidx.annotation.StringRes
import app.community.params.ProfileAction
import t10.DeepLinkTarget.ResolvedLinkKind

sealed class DetailsAction {
    /**
     * A data object has one instance, so handlers can match it by type or by equality, and the
     * override replaces the generated `GoBackAction` text.
     */
    data object GoBackAction : DetailsAction() {
        override fun toString(): String = "GoBackToPreviousScreen"
    }

    data class EventAction(val eventId: String, val action: ResolvedLinkKind) : DetailsAction() {
        override fun toString(): String = "DetailsAction(eventId=$eventId, action=$action)"
    }

    data class ViewAction(val action: EventDetailsScreen) : DetailsAction()

    /**
     * The `StringRes` annotation lets lint flag callers that pass an integer that is not a string
     * resource id.
     */
    data class OpenWebView(val url: String, @StringRes val titleRes: Int) : DetailsAction()

    data class OpenMap(val mapsUriQuery: String) : DetailsAction()

    data class OpenExhibitorDetails(
        val eventId: String,
        val exhibitorIds: List<String>,
        val index: Int
    ) : DetailsAction() {
        override fun toString(): String =
            "OpenExhibitorDetailsScreen(eventId=$eventId, exhibitorIds=$exhibitorIds, index=$index)"
    }

    data class OpenMyProfile(val action: ProfileAction) : DetailsAction() {
        override fun toString(): String = "MyProfileScreenView(action=$action)"
    }

    /**
     * The label includes the full `url`, so any logging of this action records it.
     */
    data class OpenPaymentWebView(val url: String) : DetailsAction() {
        override fun toString(): String = "OpenPaymentWebView(url=$url)"
    }

    data object ShowAccessDenied : DetailsAction() {
        override fun toString(): String = "ShowAccessDenied"
    }
}
