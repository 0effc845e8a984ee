/*
 * Renders the main-information tab of a profile editor as a column. Its upper area switches on the
 * section's content state between a shimmer placeholder, the editable form, or an error view with
 * refresh and support actions. A two-button footer always sits below it. All user input flows out
 * through one MainInformationTabListeners holder that is passed down unchanged, so these
 * composables keep no form state of their own. The form shows a photo control, first and last name
 * side by side, then job title and organization, each taking a FieldState plus its callback.
 */
package editprofile.tab

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.base.ResourceIds
import app.ui.loading.LoadState
import app.editprofile.ProfileItem
import app.editprofile.ProfileSection
import app.editprofile.FieldState
import app.editprofile.ContentState
import app.theme.Spacing as AppSpacing
import editprofile.components.EditProfileErrorComponent
import com.dravono.apps.feature.editprofile.components.editProfileInputTextField
import editprofile.components.EditProfileFooterComponent
import editprofile.components.EditProfileImageComponent
import editprofile.components.createButton
import shimmer.ShimmerBox

/**
 * Every callback is an empty lambda, so a tab given this holder draws normally but does nothing on
 * any input.
 */
fun createNoOpListeners(): MainInformationTabListeners = MainInformationTabListeners(
    onDisabledClick = {},
    onFirstnameChange = {},
    onLastnameChange = {},
    onJobTitleChange = {},
    onOrganizationChange = {},
    onPhotoClicked = {},
    onClickedRightFooterButton = {},
    onClickedLeftFooterButton = {},
    onRefreshClicked = {},
    onSupportClicked = {},
)

@Composable
fun MainInformationTab(
    modifier: Modifier = Modifier,
    generalInfo: ProfileItem.MainInformation,
    listeners: MainInformationTabListeners,
) {
    // fillMaxHeight lets the column span the available height so the weighted box can share it
    // with the footer.
    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f, fill = false) caps the box at the height left after the footer without
        // stretching it, so short content keeps the footer right beneath it, while a tall form is
        // clipped to the box and scrolls, keeping the footer on screen.
        Box(
            modifier = Modifier.weight(1f, fill = false),
            contentAlignment = Alignment.TopStart
        ) {
            // Only generalInfo.state picks the branch; the footer below is drawn in every case,
            // including loading and error.
            when (val state = generalInfo.state) {
                ContentState.Loading -> {
                    MainInformationTabLoadingContent()
                }

                is ContentState.Loaded -> {
                    MainInformationTabContent(
                        content = state.content,
                        listeners = listeners
                    )
                }

                is ContentState.LoadError -> {
                    // Retrying is not handled here; it is left to whoever handles onRefreshClicked
                    // in the holder.
                    EditProfileErrorComponent(
                        onRefreshClicked = listeners.onRefreshClicked,
                        onSupportClicked = listeners.onSupportClicked
                    )
                }
            }
        }

        // The right button becomes nextButton and the left becomes previousButton; their texts
        // come from footerProperties, independent of the content state.
        EditProfileFooterComponent(
            nextButton = createButton(
                generalInfo.footerProperties.rightButtonText,
                listeners.onClickedRightFooterButton
            ),
            previousButton = createButton(
                generalInfo.footerProperties.leftButtonText,
                listeners.onClickedLeftFooterButton
            )
        )
    }
}

/**
 * Draws the loaded form in a fixed order, with space16 between the photo, the name row, job title
 * and organization.
 */
@Composable
private fun MainInformationTabContent(
    modifier: Modifier = Modifier,
    content: ProfileSection.MainInformation,
    listeners: MainInformationTabListeners,
) {
    // Padding is applied after verticalScroll, so it lies inside the scrolled content and moves
    // with it rather than framing a fixed viewport.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
            .padding(AppSpacing.space16),
        verticalArrangement = Arrangement.spacedBy(AppSpacing.space16),
        horizontalAlignment = Alignment.Start,
    ) {
        // Profile picture
        EditProfilePictureComponent(
            photoUrl = content.photoUrl,
            listeners = listeners
        )

        // Name fields
        EditFirstNameAndLastNameComponent(
            firstName = content.firstName,
            lastName = content.lastName,
            listeners = listeners
        )

        // Job title field
        editProfileInputTextField(
            header = stringResource(ResourceIds.jobTitleLabel),
            value = content.jobTitle,
            modifier = Modifier.fillMaxWidth(),
            onDisabledClick = listeners.onDisabledClick,
            onValueChange = listeners.onJobTitleChange
        )

        // Organization field
        editProfileInputTextField(
            header = stringResource(ResourceIds.organizationLabel),
            value = content.organization,
            modifier = Modifier.fillMaxWidth(),
            onDisabledClick = listeners.onDisabledClick,
            onValueChange = listeners.onOrganizationChange
        )
    }
}

/**
 * The modifier is handed straight to ShimmerBox, and the placeholder content is the shared lambda
 * held by MainInformationTabComposables.
 */
@Composable
internal fun MainInformationTabLoadingContent(
    modifier: Modifier = Modifier
) {
    // The shimmer sweeps over the skeleton of the loaded fields, which also gives it its size.
    ShimmerBox(
        modifier = modifier,
        content = MainInformationTabComposables.lambda_1069570519
    )
}

/**
 * Both fields take weight(1f), so they split the row width equally after the space16 gap; a tap on
 * either when disabled goes to the same onDisabledClick.
 */
@Composable
private fun EditFirstNameAndLastNameComponent(
    firstName: FieldState<String>,
    lastName: FieldState<String>,
    listeners: MainInformationTabListeners
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppSpacing.space16),
        verticalAlignment = Alignment.Top,
    ) {
        editProfileInputTextField(
            header = stringResource(ResourceIds.firstNameLabel),
            value = firstName,
            modifier = Modifier.weight(1f),
            onDisabledClick = listeners.onDisabledClick,
            onValueChange = listeners.onFirstnameChange
        )
        editProfileInputTextField(
            header = stringResource(ResourceIds.lastNameLabel),
            value = lastName,
            modifier = Modifier.weight(1f),
            onDisabledClick = listeners.onDisabledClick,
            onValueChange = listeners.onLastnameChange
        )
    }
}

@Composable
private fun EditProfilePictureComponent(
    photoUrl: FieldState<String?>,
    listeners: MainInformationTabListeners
) {
    // An editable photo shows the picker only when isEnabled is true and forwards its own
    // progress; a tap is routed to onPhotoClicked through onFirstAction.
    when (photoUrl) {
        is FieldState.Editable -> {
            EditProfileImageComponent(
                textNoImage = photoUrl.value,
                showImagePicker = photoUrl.isEnabled,
                progressUiState = photoUrl.progressUiState,
                onFirstAction = listeners.onPhotoClicked
            )
        }

        is FieldState.NonEditable -> {
            // A non-editable photo never shows the picker and forces progress to LoadState.NONE; a
            // tap reaches onDisabledClick through onSecondAction instead.
            EditProfileImageComponent(
                textNoImage = photoUrl.value,
                showImagePicker = false,
                progressUiState = LoadState.NONE,
                onSecondAction = listeners.onDisabledClick
            )
        }
    }
}
