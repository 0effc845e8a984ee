/*
 * Closed set of Me screen events, each a parameterless data object, so a when expression over them
 * can be exhaustive without an else branch.
 */
package com.dravono.apps.android.compose.components

sealed class MeScreenEvent {

    data object OpenCompanyProfile : MeScreenEvent()

    data object OpenExportLeads : MeScreenEvent()

    data object OpenMainLorveVan : MeScreenEvent()

    data object OpenRecommendedLeads : MeScreenEvent()

    data object OpenTeamContacts : MeScreenEvent()

    data object OpenTeamMeetings : MeScreenEvent()
}
