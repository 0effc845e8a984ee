/*
 * Renders a vertical list of custom fields with a space16 gap around each, choosing a composable
 * per field variant. CustomFieldContentView walks the list and passes fields with content to
 * CustomFieldView, which dispatches on the field's subtype. The three click callbacks are passed
 * through unchanged and reach only the URL and media branches.
 */
package jalritec

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList
import app.theme.Spacing
import tree.TreeComponent

@Composable
fun CustomFieldContentView(
    customFields: ImmutableList<CustomField>,
    onUrlClick: (String) -> Unit,
    onImageClick: (String) -> Unit,
    onDownloadClick: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        // This leading spacer plus one after each field gives n+1 gaps for n fields. For example,
        // three fields produce four spacers, and an empty list still renders one.
        Spacer(modifier = Modifier.height(height = Spacing.space16))
        customFields.forEach { field ->
            if (field.hasContent) {
                CustomFieldView(field, onUrlClick, onImageClick, onDownloadClick)
            } else {
                // Fields without content show their title as a placeholder
                CustomFieldTitleWithContent(
                    title = field.title,
                ) {
                    PlaceholderText(placeHolderText = field.title)
                }
            }

            Spacer(modifier = Modifier.height(height = Spacing.space16))
        }
    }
}

@Composable
private fun CustomFieldView(
    customField: CustomField,
    onUrlClick: (String) -> Unit,
    onImageClick: (String) -> Unit,
    onDownloadClick: (String) -> Unit,
) {
    when (customField) {
        is CustomField.TextBasicCustomField -> {
            // Text is limited to three lines here, one more than CustomFieldTextView allows.
            ExpandableTextWithTitle(
                title = customField.title,
                content = customField.text,
                maxLines = 3,
            )
        }
        is CustomField.TagBasicCustomField -> {
            CustomFieldTagsView(title = customField.title, items = customField.values)
        }
        is CustomField.UrlBasicCustomField -> {
            UrlText(
                title = customField.title,
                url = customField.url,
                onClick = onUrlClick,
            )
        }
        is CustomField.MediaBasicCustomField -> {
            CustomFieldMediaView(
                title = customField.title,
                source = customField.value,
                onImageClick = { it?.let(onImageClick) },
                onDownloadClick = { it?.let(onDownloadClick) },
            )
        }
        is CustomField.TreeBasicCustomField -> {
            CustomFieldTitleWithContent(title = customField.title) {
                TreeComponent(nodes = customField.nodes)
            }
        }
    }
}
