/*
 * Puts ExpandableText under a custom-field title. The content collapses to three lines unless the
 * caller passes another maxLines.
 */
package jalritec

import androidx.compose.runtime.Composable
import com.dravono.apps.core.ui.compose.components.ExpandableText

@Composable
fun ExpandableTextWithTitle(title: String, content: String, maxLines: Int = 3) {
    CustomFieldTitleWithContent(title = title) {
        ExpandableText(
            content = content,
            maxLines = maxLines
        )
    }
}
