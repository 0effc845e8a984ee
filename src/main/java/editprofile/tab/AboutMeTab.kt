/*
 * Renders the "About me" tab of the profile editor in Compose. The top composable picks a shimmer,
 * the loaded form or an error view from the item's content state, and always puts a two-button
 * footer below it. The loaded form has a biography heading and field, then, when custom fields
 * exist, a divider, an optional explanation with the event name in bold, and one item per field.
 * Every user action leaves through the single AboutMeTabListeners passed down the tree. The
 * helpers at the end build fixed sample data and listeners that do nothing.
 */
package editprofile.tab

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.editprofile.ContentState
import app.editprofile.FieldState
import app.editprofile.FooterProperties
import app.editprofile.ProfileItem
import app.editprofile.ProfileSection.AboutMe as AboutMeSection
import app.resources.Dimens
import app.theme.Spacing
import app.theme.DravonoTheme
import app.theme.Typography
import app.ui.loading.LoadState
import shimmer.ShimmerBox
import com.dravono.apps.core.ui.base.ResourceIds
import jalritec.CustomFieldContainerColumn
import jalritec.CustomFieldProperties
import jalritec.FormField
import jalritec.OutlinedInputTextField
import editprofile.components.EditProfileErrorComponent
import editprofile.components.EditProfileFooterComponent
import editprofile.components.createButton
import kotlinx.collections.immutable.persistentListOf

/**
 * About me tab for the edit profile screen.
 * This tab displays sections related to the user's "About me" information,
 * including biography and custom fields.
 *
 */
@Composable
fun AboutMeTab(
    modifier: Modifier = Modifier,
    aboutMeInfo: ProfileItem.AboutMe,
    listeners: AboutMeTabListeners,
) {
    // The column fills the whole space so the footer can be laid out at the bottom of the tab.
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // With weight(1F, fill = false) the box is measured after the footer and gets at most the
        // space left over. A long form cannot push the footer off screen, and a short one does not
        // stretch to fill the gap.
        Box(
            modifier = Modifier.weight(1F, fill = false),
        ) {
            // Binding the state to a val lets the Loaded branch smart-cast and read its content.
            when (val state = aboutMeInfo.state) {
                ContentState.Loading -> AboutMeTabLoadingContent()
                is ContentState.Loaded -> AboutMeTabContent(
                    content = state.content,
                    listeners = listeners,
                )

                is ContentState.LoadError -> EditProfileErrorComponent(
                    onRefreshClicked = listeners.onRefreshClicked,
                    onSupportClicked = listeners.onSupportClicked,
                )
            }
        }

        // The right footer text and listener become the next button, and the left ones become the
        // previous button.
        EditProfileFooterComponent(
            nextButton = createButton(
                aboutMeInfo.footerProperties.rightButtonText,
                listeners.onClickedRightFooterButton
            ),
            previousButton = createButton(
                aboutMeInfo.footerProperties.leftButtonText,
                listeners.onClickedLeftFooterButton
            ),
        )
    }
}

/**
 * Lays out the loaded section. Every callback comes from the same listeners object as the
 * top-level tab.
 */
@Composable
private fun AboutMeTabContent(
    content: AboutMeSection,
    listeners: AboutMeTabListeners,
    modifier: Modifier = Modifier,
) {
    // Scrolling lives here rather than on the outer box, so only the form scrolls. Because padding
    // comes after verticalScroll, the padding scrolls along with the content.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(Spacing.space16),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16),
    ) {
        Text(
            text = stringResource(
                id = ResourceIds.biography
            ),
            modifier = Modifier.Companion.fillMaxWidth(),
            color = DravonoTheme.colors.textPrimary,
            style = Typography.TitleStyles.titleMedium,
        )

        // Arguments are positional. onDisabledClick becomes the click handler used only in the
        // non-editable state.
        EditBiographyField(
            content.biography,
            listeners.onBiographyChange,
            listeners.onDisabledClick,
        )

        // The divider and the event explanation appear only when there is at least one custom
        // field. A null eventName skips only the explanation.
        if (content.customFields.isNotEmpty()) {
            HorizontalDivider(
                color = DravonoTheme.colors.divider,
            )
            content.eventName?.let {
                EventExplanationText(it)
            }
            // Each custom field gets the same edit, commit, file-selection and disabled-click
            // listeners.
            content.customFields.forEach { customField ->
                EditableCustomFieldItem(
                    field = customField,
                    onCustomFieldEdited = listeners.onCustomFieldEdited,
                    onCustomFieldCommitted = listeners.onCustomFieldCommitted,
                    onSelectFile = listeners.onSelectFile,
                    onDisabledClick = listeners.onDisabledClick,
                )
            }
        }
    }
}

@Composable
private fun EventExplanationText(eventName: String) {
    // The event name is passed as the format argument, so it should appear inside the resolved
    // text.
    val explanation = stringResource(
        ResourceIds.eventFieldsExplanation,
        eventName,
    )
    // This is the first occurrence of the name. For example, "Fields for Expo are shown" with
    // "Expo" gives 11, so "Fields for " stays plain, "Expo" is bold, and substring(15) adds " are
    // shown".
    val startIndex = explanation.indexOf(eventName)
    // The event name inside the explanation is shown in bold
    val annotatedString = buildAnnotatedString {
        // If the name is not found, for example because a translation changes it, the whole text
        // is shown without bold.
        if (startIndex >= 0) {
            append(explanation.take(startIndex))
            withStyle(
                SpanStyle(
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append(eventName)
            }
            append(explanation.substring(startIndex + eventName.length))
        } else {
            append(explanation)
        }
    }
    Text(
        text = annotatedString,
        modifier = Modifier.fillMaxWidth(),
        color = DravonoTheme.colors.textPrimary,
        style = Typography.TitleStyles.titleMedium,
    )
}

/**
 * Shows a shimmer with no inner content, and its size comes entirely from the caller's modifier.
 */
@Composable
internal fun AboutMeTabLoadingContent(
    modifier: Modifier = Modifier,
) {
    ShimmerBox(
        modifier = modifier,
        content = {},
    )
}

@Composable
private fun EditBiographyField(
    field: FieldState<String?>,
    onBiographyChange: (String) -> Unit,
    onClick: () -> Unit
) {
    CustomFieldContainerColumn(
        title = stringResource(
            id = ResourceIds.biographyTitle,
        ),
    ) {
        // A null biography is shown as an empty field.
        val text = field.value.orEmpty()
        // The counter always reads against a limit of 5000, for example "120 / 5000".
        val countText = "${text.length} / 5000"

        when (field) {
            is FieldState.Editable -> {
                // errorMessage only turns on the error styling here, and the counter is shown as
                // the supporting text.
                OutlinedInputTextField(
                    modifier = Modifier
                        .height(dimensionResource(Dimens.editableFieldHeight)),
                    text = text,
                    hint = stringResource(
                        id = ResourceIds.biography,
                    ),
                    singleLine = true,
                    isEnabled = field.isEnabled,
                    isError = field.errorMessage != null,
                    supportingText = countText,
                    trailingIconState = field.progressUiState,
                    onValueChange = { newText -> onBiographyChange(newText.take(5000)) },
                )
            }

            is FieldState.NonEditable -> {
                // The field is drawn disabled and ignores input. Tapping it calls onDisabledClick,
                // and the clip comes before clickable so the touch feedback follows the rounded
                // corners.
                OutlinedInputTextField(
                    modifier = Modifier
                        .height(dimensionResource(Dimens.nonEditableFieldHeight))
                        .clip(RoundedCornerShape(Spacing.space8))
                        .clickable(onClick = onClick),
                    text = text,
                    hint = stringResource(
                        id = ResourceIds.biography,
                    ),
                    singleLine = true,
                    isEnabled = false,
                    onValueChange = {},
                )
            }
        }
    }
}

/**
 * Builds a loaded section with one editable text field and a non-null event name, so the divider
 * and explanation branch both render.
 */
internal fun createSampleState(
    biography: FieldState<String?>
): ContentState.Loaded<AboutMeSection> {
    val customFields = persistentListOf<FormField>(
        FormField.Text(
            properties = CustomFieldProperties(
                id = "1",
                title = "Custom field 1",
                hint = "Hint",
                isEditable = true,
                progressUiState = LoadState.NONE,
            ),
            text = "Value 1",
            maxLength = 100,
        )
    )
    // The biography state is chosen by the caller, so this sample can show either the editable or
    // the non-editable field.
    return ContentState.Loaded(
        AboutMeSection(
            biography = biography,
            customFields = customFields,
            eventName = "Event name"
        )
    )
}

/**
 * Wraps the given loaded state in an About me item with fixed title and footer texts.
 */
internal fun createAboutMeInfo(
    state: ContentState.Loaded<AboutMeSection>
): ProfileItem.AboutMe {
    val footerProperties = FooterProperties("Social media", "My profile")
    return ProfileItem.AboutMe(
        title = "About me",
        footerProperties = footerProperties,
        state = state
    )
}

/**
 * Every listener is a lambda that does nothing, including the two-argument field callbacks.
 */
internal fun createPreviewListeners(): AboutMeTabListeners = AboutMeTabListeners(
    onRefreshClicked = {},
    onBiographyChange = {},
    onCustomFieldEdited = { _, _ -> },
    onCustomFieldCommitted = { _, _ -> },
    onSelectFile = {},
    onClickedRightFooterButton = {},
    onClickedLeftFooterButton = {},
    onDisabledClick = {},
    onSupportClicked = {},
)
