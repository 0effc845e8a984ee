package com.dravono.apps.feature.editprofile

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.compose.components.neutralSnackbar
import app.editprofile.ContentState
import app.editprofile.EditProfileScreenState
import app.editprofile.FieldState
import app.editprofile.FooterProperties
import app.editprofile.ProfileItem
import app.editprofile.ProfileSection
import app.editprofile.ScreenEffect
import kotlinx.collections.immutable.persistentListOf
import editprofile.tab.AboutMeTab
import tab.createNoOpListeners

/**
 * Holds the snackbar content and a sample screen state whose items cover the loaded, loading and
 * error content states together.
 */
object EditProfileComposables {
    // Snackbar content shown by the edit profile screen
    val profileContentLambda: @Composable (SnackbarData) -> Unit = { data ->
        neutralSnackbar(data)
    }

    // Edit profile screen filled with sample data
    private val profileContentPreviewLambda: @Composable () -> Unit = {
        val screenState = EditProfileScreenState(
            items = persistentListOf(
                ProfileItem.MainInformation(
                    displayedTabName = "My main information",
                    footerProperties = FooterProperties(),
                    state = ContentState.Loaded(
                        data = ProfileSection.MainInformation(
                            jobTitle = FieldState.Editable(null),
                            firstName = FieldState.Editable("John"),
                            lastName = FieldState.Editable("Doe"),
                            role = FieldState.Editable("Software Engineer"),
                            company = FieldState.Editable("Example Corp")
                        )
                    )
                ),
                ProfileItem.AboutMe(
                    displayedTabName = "Bio",
                    footerProperties = FooterProperties(),
                    state = ContentState.Loading
                ),
                ProfileItem.SocialMedia(
                    displayedTabName = "Social Media",
                    footerProperties = FooterProperties(),
                    state = ContentState.Loading
                ),
                ProfileItem.Contact(
                    displayedTabName = "Contact",
                    footerProperties = FooterProperties(),
                    state = ContentState.LoadError("error loading contact info")
                )
            ),
            selectedItemIndex = 0,
            screenContext = ScreenContext.EventId(eventId = "eventId")
        )
        EditProfileComponent(
            state = screenState,
            effect = ScreenEffect.Nothing,
            onDismissAction = ::onDismiss,
            onRetryAction = ::onRetry,
            onTabSelectedAction = ::onTabSelected,
            eventHandlersListeners = createNoOpListeners(),
            aboutMeTabListeners = AboutMeTab.createPreviewListeners()
        )
    }

    /**
     * Does nothing, so dismissing the sample screen has no effect; it is passed as a function
     * reference.
     */
    private fun onDismiss() {
    }

    /**
     * Does nothing, so the retry action on the contact item's error state changes nothing in the
     * sample.
     */
    private fun onRetry() {
    }

    /**
     * Ignores the index, so the sample screen's selection stays at 0, the main information item,
     * which is the only one with loaded data.
     */
    private fun onTabSelected(index: Int) {
    }

    // Sample edit profile screen wrapped in a Surface
    private val dividerPreviewLambda: @Composable () -> Unit = {
        Surface(content = profileContentPreviewLambda)
    }
}
