/*
 * Shows a profile's "About me" section as a RecyclerView item whose content is drawn with Compose.
 * create inflates a ComposeHostBinding and wraps it with a Listener that stays fixed for the
 * holder's life. Each bind passes the item and colouring into the theme wrapper and then into
 * AboutMeSectionContent. That composable lays out, top to bottom, a divider, the section header,
 * the biography and the custom fields, and sends every user action back through the Listener.
 */
package app.people.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme2.AppColoring
import app.ui.binding2.ComposeHostBinding
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.feature.people.person.AboutMeSection
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.compose.components.SectionTitle as SectionHeader
import com.dravono.apps.feature.people.person.BiographyField
import app.theme.AppTheme
import app.theme.Spacing
import jalritec.CustomField
import jalritec.CustomFieldContentView as CustomFieldsContent
import jalritec.ExpandableTextWithTitle
import jalritec.PlaceholderText
import jalritec.CustomFieldTitleWithContent as TitledContent

class AboutMeSectionViewHolder(
    private val binding: ComposeHostBinding,
    private val listener: Listener
): RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun create(parent: ViewGroup, listener: Listener): AboutMeSectionViewHolder {
            // The last argument is false because RecyclerView adds the item view to its parent
            // itself; attaching it here as well would add it twice.
            val binding = ComposeHostBinding.inflate(parent.getLayoutInflater(), parent, false)
            return AboutMeSectionViewHolder(binding, listener)
        }
    }

    /**
     * Every call replaces the ComposeView's whole content, so a recycled holder rebound to another
     * item shows only the new item's data and colouring.
     */
    fun bind(item: AboutMeSection, coloring: AppColoring) {
        binding.composeView.setContent {
            ContentInDravonoTheme(coloring = coloring) {
                AboutMeSectionContent(
                    aboutMe = item,
                    listener = listener
                )
            }
        }
    }

    /**
     * The header's edit action and the custom fields' image, download and URL taps arrive here,
     * passed straight through as method references.
     */
    interface Listener {
        fun onEditAboutMeSection()
        fun onImageClicked(url: String)
        fun onDownloadClicked(url: String)
        fun onUrlClicked(url: String)
    }
}

private val emptyListener = object : AboutMeSectionViewHolder.Listener {
    override fun onEditAboutMeSection() = Unit
    override fun onImageClicked(url: String) = Unit
    override fun onDownloadClicked(url: String) = Unit
    override fun onUrlClicked(url: String) = Unit
}

private val countryRemoteFilter = CustomField.TextBasicCustomField(
    title = "Country",
    text = "Remote",
)

@Composable
private fun AboutMeSectionContent(aboutMe: AboutMeSection, listener: AboutMeSectionViewHolder.Listener) {
    Column(
        modifier = Modifier.padding(horizontal = Spacing.space16),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        HorizontalDivider(Modifier)
        Spacer(modifier = Modifier.height(Spacing.space16))

        SectionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(R.string.aboutMe),
            isEditMode = aboutMe.isEditMode,
            onClick = listener::onEditAboutMeSection,
        )

        // There are three outcomes. An Editable or NonEditable biography with a non-blank value
        // shows the expandable text. An Editable one that is null or blank shows a title with its
        // placeholder. A NonEditable one that is null or blank draws nothing, not even a spacer.
        when (val biography = aboutMe.biography) {
            is BiographyField.Editable -> {
                if (!biography.value.isNullOrBlank()) {
                    BiographyExpandableText(biography.value)
                } else {
                    // Empty editable biography: show the title with a placeholder text
                    Spacer(modifier = Modifier.height(Spacing.space16))
                    TitledContent(stringResource(R.string.readLess)) {
                        PlaceholderText(biography.placeholder)
                    }
                }
            }

            is BiographyField.NonEditable -> {
                if (!biography.value.isNullOrBlank()) {
                    BiographyExpandableText(biography.value)
                }
            }
        }

        // A null list and an empty list both take the spacer branch, which keeps a 16-step gap
        // below the section. Otherwise the fields are drawn with the listener's image, URL and
        // download callbacks.
        if (aboutMe.customFieldsWithoutSection.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(Spacing.space16))
        } else {
            CustomFieldsContent(
                customFields = aboutMe.customFieldsWithoutSection,
                onImageClick = listener::onImageClicked,
                onUrlClick = listener::onUrlClicked,
                onDownloadClick = listener::onDownloadClicked,
            )
        }
    }
}

/**
 * Both biography branches call this, so the 16-step gap before the text is the same whether or not
 * the biography is editable. The ColumnScope receiver means it can only be called inside a Column.
 */
@Composable
private fun ColumnScope.BiographyExpandableText(value: String) {
    Spacer(modifier = Modifier.height(Spacing.space16))
    ExpandableTextWithTitle(
        stringResource(R.string.readLess),
        value,
        5,
    )
}

/**
 * Draws a 1 dp full-width spacer filled with the theme's divider colour. The caller's modifier
 * comes first in the chain, so any padding it adds lies outside the painted line.
 */
@Composable
fun HorizontalDivider(modifier: Modifier) {
    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(AppTheme.colors.divider),
    )
}
