/*
 * Supplies a snackbar renderer for the edit profile screen and a sample of that screen built from
 * fixed data. The sample state holds four tabs, each in a different load state: loaded fields, two
 * still loading and one load error. Because selectedTabIndex is 0, the loaded main-information tab
 * is the one displayed. The event passed in is ScreenEffect.Nothing, and each callback points at
 * an empty member function, so interacting with the sample changes nothing. The Surface-wrapped
 * lambda reuses the same sample by passing it in as the Surface content.
 */
package com.dravono.apps.feature.editprofile

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.compose.components.NeutralSnackbar
import app.editprofile.ContentState
import app.editprofile.EditProfileScreenState
import app.editprofile.FieldState
import app.editprofile.FooterProperties
import app.editprofile.ProfileItem
import app.editprofile.ProfileSection
import app.editprofile.ScreenEffect
import kotlinx.collections.immutable.persistentListOf
import editprofile.tab.createPreviewListeners
import editprofile.tab.createNoOpListeners

/**
 * Holds the composable lambdas as values rather than functions, so callers can pass them straight
 * into slots such as a snackbar host or Surface content.
 */
object EditProfileComposables {
    // Snackbar content shown by the edit profile screen
    val profileContentLambda: @Composable (SnackbarData) -> Unit = { data ->
        NeutralSnackbar(data)
    }

    // Edit profile screen filled with sample data
    private val profileContentPreviewLambda: @Composable () -> Unit = {
        val screenState = EditProfileScreenState(
            tabs = persistentListOf(
                ProfileItem.MainInformation(
                    title = "My main information",
                    footerProperties = FooterProperties(),
                    state = ContentState.Loaded(
                        content = ProfileSection.MainInformation(
                            photoUrl = FieldState.Editable(null),
                            firstName = FieldState.Editable("John"),
                            lastName = FieldState.Editable("Doe"),
                            jobTitle = FieldState.Editable("Software Engineer"),
                            organization = FieldState.Editable("Example Corp")
                        )
                    )
                ),
                ProfileItem.AboutMe(
                    title = "Bio",
                    footerProperties = FooterProperties(),
                    state = ContentState.Loading
                ),
                ProfileItem.SocialMedia(
                    title = "Social Media",
                    footerProperties = FooterProperties(),
                    state = ContentState.Loading
                ),
                ProfileItem.Contact(
                    title = "Contact",
                    footerProperties = FooterProperties(),
                    state = ContentState.LoadError("error loading contact info")
                )
            ),
            selectedTabIndex = 0,
            screenContext = ScreenContext.EventId(eventId = "eventId")
        )
        EditProfileScreen(
            screenState = screenState,
            event = ScreenEffect.Nothing,
            onBackClicked = ::onDismiss,
            onErrorMessageShown = ::onRetry,
            onTabSelected = ::onTabSelected,
            mainInformationTabListeners = createNoOpListeners(),
            aboutMeTabListeners = createPreviewListeners()
        )
    }

    /**
     * Serves as onBackClicked in the sample; because it does nothing, back presses in the sample
     * have no effect.
     */
    private fun onDismiss() {
    }

    /**
     * Serves as onErrorMessageShown in the sample, so showing the contact tab's load error
     * triggers nothing.
     */
    private fun onRetry() {
    }

    /**
     * Ignores the index; the sample state is a local value, so it stays on tab 0.
     */
    private fun onTabSelected(index: Int) {
    }

    // Sample edit profile screen wrapped in a Surface
    private val dividerPreviewLambda: @Composable () -> Unit = {
        Surface(content = profileContentPreviewLambda)
    }
}
