/*
 * Defines the closed set of actions that the Me screen and its child components send to one
 * handler. Because the hierarchy is sealed, a when over it can be exhaustive. Objects carry no
 * data. Data classes carry an event coming from a nested rating, exhibitor section or exhibitor
 * picker component.
 */
package com.dravono.apps.android.compose.components

import rating.RatingViewEvent

sealed class MeScreenAction {
    // Dialog management
    data object ShowRatingDialog : MeScreenAction()
    data object HideRatingDialog : MeScreenAction()

    /**
     * Wraps the event produced by the rating dialog so it travels through the same handler.
     */
    data class RateTheApp(val ratingViewEvent: RatingViewEvent) : MeScreenAction()
    data object ShowLogoutDialog : MeScreenAction()
    data object HideLogoutDialog : MeScreenAction()
    data object ProceedLogout : MeScreenAction()
    data object OpenLoginScreen : MeScreenAction()

    data object OpenSettingsScreen : MeScreenAction()

    data object OpenLegalCenterScreen : MeScreenAction()

    data object OpenContactAppSupportScreen : MeScreenAction()

    data object OpenResourceCenterScreen : MeScreenAction()

    data object OpenEventStudioUrl : MeScreenAction()

    data object OpenDeveloperLicenseScreen : MeScreenAction()

    // Navigation actions
    sealed class NavigationAction : MeScreenAction() {
        data object OpenMyScheduleScreen : NavigationAction()
        data object OpenContactListScreen : NavigationAction()
        data object OpenMyBookmarksScreen : NavigationAction()
        data object OpenUserDetailsScreen : NavigationAction()
        data object OpenCompleteProfileScreen : NavigationAction()
    }

    data class ExhibitorSection(val action: MeScreenEvent) : MeScreenAction()
    /**
     * MeScreen creates this for every event from ExhibitorSelectionComponent.
     */
    data class ExhibitorPicker(val action: MeScreenExhibitorPickerEvent) : MeScreenAction()
    data object OnExhibitorChangeClick : MeScreenAction()
}
