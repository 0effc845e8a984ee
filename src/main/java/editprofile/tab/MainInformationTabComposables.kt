/*
 * Holds composable lambdas for the main-information tab: a shimmer skeleton for loading, and
 * renderings of the tab and of its loading content. The tab sample is fed a fully loaded
 * ProfileItem.MainInformation that mixes editable and non-editable fields, with no-op listeners.
 * As with the other samples, a second lambda wraps each one in a Surface. The skeleton places an
 * image-selection placeholder, a row of two field placeholders and two full-width field
 * placeholders, all separated and padded by Spacing.space16.
 */
package editprofile.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.dravono.apps.core.ui.base.ResourceIds

import app.theme.Spacing

import app.ui.loading.LoadState

import editprofile.components.ShimmerImageSelectionComponent
import editprofile.components.ShimmerInputField

import app.editprofile.ProfileItem
import app.editprofile.FooterProperties
import app.editprofile.FieldState
import app.editprofile.ProfileSection
import app.editprofile.ContentState

internal object MainInformationTabComposables {
    /**
     * Every editable field is enabled, in LoadState.NONE and without an error. The footer gets a
     * resource string as its first argument and null as its second. lastName is non-editable with
     * an empty value, so the sample also shows an empty read-only field.
     */
    private val lambda_1185173903: @Composable () -> Unit = {
        MainInformationTab(
            generalInfo =
                ProfileItem.MainInformation(
                    title = "My main information",
                    footerProperties =
                        FooterProperties(
                            stringResource(ResourceIds.footerButtonText),
                            null,
                        ),
                    state =
                        ContentState.Loaded(
                            ProfileSection.MainInformation(
                                photoUrl =
                                    FieldState.Editable(
                                        value = "photo url",
                                        isEnabled = true,
                                        progressUiState = LoadState.NONE,
                                        errorMessage = null,
                                    ),
                                firstName =
                                    FieldState.Editable(
                                        value = "John",
                                        isEnabled = true,
                                        progressUiState = LoadState.NONE,
                                        errorMessage = null,
                                    ),
                                lastName =
                                    FieldState.NonEditable(
                                        value = "",
                                    ),
                                jobTitle =
                                    FieldState.NonEditable(
                                        value = "Developer",
                                    ),
                                organization =
                                    FieldState.Editable(
                                        value = "Acme Events",
                                        isEnabled = true,
                                        progressUiState = LoadState.NONE,
                                        errorMessage = null,
                                    ),
                            ),
                        ),
                ),
            listeners = createNoOpListeners(),
        )
    }

    /**
     * Hosts the loaded sample in a Surface.
     */
    private val lambda_524641708: @Composable () -> Unit = {
        Surface(content = lambda_1185173903)
    }

    // Content of the shimmer box shown while the main information loads.
    val lambda_1069570519: @Composable BoxScope.() -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(space = Spacing.space16),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(Spacing.space16),
        ) {
            // Placeholder for the photo selection, placed above the text field placeholders.
            ShimmerImageSelectionComponent()
            // The two placeholders share the row equally. Each weight(1f) takes half of the width
            // left after the gap, so a row of width W with gap G gives each field (W − G) / 2.
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = Spacing.space16),
                modifier = Modifier.fillMaxWidth(),
            ) {
                ShimmerInputField(modifier = Modifier.weight(1f))
                ShimmerInputField(modifier = Modifier.weight(1f))
            }
            // Two full-width placeholders below the row complete the skeleton.
            ShimmerInputField(modifier = Modifier.fillMaxWidth())
            ShimmerInputField(modifier = Modifier.fillMaxWidth())
        }
    }

    /**
     * Sample of the tab's loading content, which needs no profile data.
     */
    private val lambda_842277591: @Composable () -> Unit = {
        MainInformationTabLoadingContent()
    }

    /**
     * Hosts the loading sample in a Surface.
     */
    private val lambda_333192388: @Composable () -> Unit = {
        Surface(content = lambda_842277591)
    }
}
