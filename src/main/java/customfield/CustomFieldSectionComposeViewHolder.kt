/*
 * Renders one custom-field section inside a RecyclerView row using Jetpack Compose. Factory.create
 * inflates the binding and builds the holder, and bind then sets themed Compose content that draws
 * a divider, the section title and either the field list or a spacer. Every click goes to the
 * single Listener given at creation, carrying either the whole section or a URL string.
 */
package customfield

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.compose.components.SectionTitle
import com.dravono.apps.core.ui.utils.getLayoutInflater
import jalritec.CustomFieldContentView as showFields
import app.ui.binding2.ComposeFooterBinding
import app.theme.AppTheme
import app.theme.Spacing

class CustomFieldSectionComposeViewHolder(
    private val binding: ComposeFooterBinding,
    private val listener: Listener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These are callbacks for row interactions: a title click passes the whole bound item, and the
     * other three pass a URL string supplied by the field content view.
     */
    interface Listener {
        fun onSectionClicked(section: BasicCustomFieldSection)
        fun onImageClicked(url: String)
        fun onDownloadClicked(url: String)
        fun onUrlClicked(url: String)
    }

    /**
     * Each call replaces the whole composition through setContent, so a recycled holder shows only
     * the latest item and coloring.
     */
    fun bind(item: BasicCustomFieldSection, coloring: AppColoring) {
        binding.composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                CustomFieldSectionContent(
                    section = item,
                    listener = listener
                )
            }
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup, listener: Listener): CustomFieldSectionComposeViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself, while parent
            // still supplies the layout params.
            val binding = ComposeFooterBinding.inflate(parent.getLayoutInflater(), parent, false)
            return CustomFieldSectionComposeViewHolder(binding, listener)
        }
    }
}

// Listener that ignores every click.
private val emptyListener = object : CustomFieldSectionComposeViewHolder.Listener {
    override fun onSectionClicked(section: BasicCustomFieldSection) {}
    override fun onImageClicked(url: String) {}
    override fun onDownloadClicked(url: String) {}
    override fun onUrlClicked(url: String) {}
}

@Composable
private fun CustomFieldSectionContent(
    section: BasicCustomFieldSection,
    listener: CustomFieldSectionComposeViewHolder.Listener
) {
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.space16)
    ) {
        // A divider and a 16 spacer sit above every title, so stacked sections are separated by a
        // rule.
        HorizontalDivider(modifier = Modifier)
        Spacer(modifier = Modifier.height(Spacing.space16))
        SectionTitle(
            modifier = Modifier.fillMaxWidth(),
            title = section.section.name,
            isEditMode = section.isEditMode,
            onClick = { listener.onSectionClicked(section) },
        )
        // When the field list is empty, the content view is skipped and a 16 gap is left so the
        // title still gets bottom spacing.
        if (section.customFields.isNotEmpty()) {
            showFields(
                customFields = section.customFields,
                onUrlClick = listener::onUrlClicked,
                onImageClick = listener::onImageClicked,
                onDownloadClick = listener::onDownloadClicked
            )
        } else {
            Spacer(modifier = Modifier.height(Spacing.space16))
        }
    }
}

/**
 * Draws a 1 dp full-width spacer in the theme divider color, with the caller's modifier applied
 * before these settings.
 */
@Composable
fun HorizontalDivider(modifier: Modifier) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(AppTheme.colors.divider)
    )
}
