/*
 * Renders one media custom field in Compose as a bold title row, then content chosen by the
 * field's media source, then bottom spacing. File sources show a file row, image sources show an
 * image, and an empty field shows an add button with the accepted extensions. Every action goes
 * back through the four callbacks, and editability decides which are wired. A locked field shows
 * an icon button that calls onClick, and its remove, edit and add actions are null, empty or
 * absent.
 */
package customfield.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.ColorPalette

import customfield.MediaCustomField
import jalritec.MediaSource
import jalritec.MediaImageComponent
import jalritec.MediaFileComponent
import app.button.OutlinedButton
import app.button.ButtonSize
import contextmenu.BookmarkResources
import app.theme.Spacing
import app.theme.Typography
import app.theme.DravonoTheme

import kotlin.collections.listOf

/**
 * Used only for the caption under the add button, where the default joinToString separator gives
 * "pdf, doc, docx, ppt, pptx, png, jpg".
 */
private val acceptedFileExtensions =
    listOf("pdf", "doc", "docx", "ppt", "pptx", "png", "jpg")

@Composable
fun EditMediaFieldComponent(
    field: MediaCustomField,
    onEdit: (MediaCustomField) -> Unit,
    onOpen: (MediaCustomField) -> Unit,
    onRemove: (MediaCustomField) -> Unit,
    onClick: () -> Unit,
) {

        Column(modifier = Modifier.fillMaxWidth()) {
            // title row; the icon button only shows when the field can't be edited
            Row {
                // weight(1f) gives the title the remaining row width, so the 24dp icon stays at
                // the end.
                Text(
                    text = field.title,
                    modifier = Modifier.weight(1f),
                    color = colorResource(ColorPalette.titleText),
                    fontWeight = FontWeight.Bold,
                    style = Typography.bodyLarge
                )
                if (!field.isEditable) {
                    IconButton(
                        onClick = onClick,
                        modifier = Modifier.size(24.dp),
                        content = EditMediaCustomFieldComposables.content
                    )
                }
            }

            Spacer(modifier = Modifier.height(Spacing.space8))

            // content; removing the media is only offered while the field is editable
            val removeEntry: (() -> Unit)? = if (field.isEditable) {
                { onRemove(field) }
            } else {
                // A locked field gets null here, so both the file row and the image error handler
                // receive no remove action.
                null
            }
            when (val src = field.media) {
                is MediaSource.FileSource -> {
                    // The file name falls back to the URL when the source has none.
                    MediaFileComponent(
                        fileName = src.fileName ?: src.url,
                        onRemoveClicked = removeEntry
                    )
                }
                is MediaSource.ImageSource -> {
                    // Image taps call onEdit only while editable. A locked field gets a no-op
                    // lambda here, not the null used for the remove action.
                    MediaImageComponent(
                        imageUrl = src.url,
                        onImageClick = if (field.isEditable) {
                            { onEdit(field) }
                        } else {
                            {}
                        },
                        onErrorClick = removeEntry
                    )
                }
                // No media is attached yet. For a locked field this branch draws nothing, leaving
                // only the spacers.
                null -> {
                    // no media yet: button plus the accepted file types, only while editable
                    if (field.isEditable) {
                        OutlinedButton(
                            onClick = { onOpen(field) },
                            text = stringResource(ResourceIds.addMediaButton),
                            size = ButtonSize.Medium,
                            icon = BookmarkResources.uploadIcon
                        )

                        Spacer(modifier = Modifier.height(Spacing.space4))

                        // accepted file types text
                        Text(
                            text = getAcceptedFilesText(),
                            color = DravonoTheme.colors.textSecondary,
                            style = Typography.CaptionStyles.caption
                        )
                    }
                }
            }

            // This spacer is added in every media case, including the empty locked one.
            Spacer(modifier = Modifier.height(Spacing.space16))
        }

}

/**
 * Joins the localized label and the extension list with ": ", so it must be called during
 * composition for stringResource to work.
 */
@Composable
private fun getAcceptedFilesText(): String =
    stringResource(ResourceIds.acceptedFilesLabel) + ": " + acceptedFileExtensions.joinToString()
