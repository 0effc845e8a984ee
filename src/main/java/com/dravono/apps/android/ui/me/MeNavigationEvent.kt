/*
 * Lists the navigation requests as a sealed hierarchy. Object cases carry no data, while data
 * class cases carry what the target needs. An exhaustive when over MeNavigationEvent must
 * therefore handle every subtype, and adding a case forces each such when to change.
 */
package com.dravono.apps.android.ui.me

import com.dravono.apps.android.ui.me.language.Language
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.editprofile.EditProfileSource
import app.intents.AgendaTab
import app.intents.ContentTab
import app.model.PersonProfile

sealed class MeNavigationEvent {

    data object OpenMainScreenWithClearStack : MeNavigationEvent()

    data object OpenWelcomeScreen : MeNavigationEvent()

    data object OpenLoginScreen : MeNavigationEvent()

    data object SendFeedbackEmail : MeNavigationEvent()

    data object OpenTwitterAppOrBrowser : MeNavigationEvent()

    data object OpenLegalCenterScreen : MeNavigationEvent()

    data object OpenPlayStore : MeNavigationEvent()

    /**
     * Bookmarks and schedule each pair a ContentContext with the tab to select first, but they use
     * different tab types.
     */
    data class OpenMyBookmarks(
        val contentContext: ContentContext,
        val defaultSelectedTab: ContentTab
    ) : MeNavigationEvent()

    data class OpenMySchedule(
        val contentContext: ContentContext,
        val defaultSelectedTab: AgendaTab
    ) : MeNavigationEvent()

    data object OpenContactsScreen : MeNavigationEvent()

    data object OpenProfileSettings : MeNavigationEvent()

    data class OpenEditProfile(
        val profileContext: EditProfileSource
    ) : MeNavigationEvent()

    data object OpenTeamActions : MeNavigationEvent()

    data object OpenShareProfileQrCode : MeNavigationEvent()

    data object OpenSwitchOrganization : MeNavigationEvent()

    data object AppLanguageChanged : MeNavigationEvent()

    data object LoggedOut : MeNavigationEvent()

    /**
     * encourageCompleteProfile defaults to false, so callers that only pass the profile get the
     * plain profile view.
     */
    data class OpenProfile(
        val users: PersonProfile,
        val encourageCompleteProfile: Boolean = false
    ) : MeNavigationEvent()

    /**
     * Every field has to be given, because none of the four has a default value.
     */
    data class OpenWebView(
        val url: String,
        val title: String,
        val pullToRefreshEnabled: Boolean,
        val needsRefreshOnReturn: Boolean,
    ) : MeNavigationEvent()

    /**
     * Holds both the backend Language value and the app language as a separate string, so the
     * dialog receives both.
     */
    data class OpenLanguageDialog(
        val backendLanguageEnum: Language,
        val appLanguage: String
    ) : MeNavigationEvent()
}
