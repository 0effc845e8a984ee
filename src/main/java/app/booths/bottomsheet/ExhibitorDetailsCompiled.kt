package app.booths.bottomsheet

import com.dravono.apps.android.ui.main.menu.runIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.exhibitor.model.Booth
import app.exhibitor.model.ExhibitorBaseInfo
import app.exhibitor.model.ExhibitorDetails
import kotlinx.collections.immutable.persistentListOf

// The exhibitor sheet's composables in their compiled form (composer, changed flags and, for
// ExhibitorDetail, the default mask last: bit 1 takes the modifier's default), as the decompiled
// previews of ExhibitorDetailsSingletons call them, and those previews' data.

fun ExhibitorDetail(
    exhibitor: ExhibitorDetails,
    modifier: Modifier?,
    onVideoClick: () -> Int?,
    onLink: (String) -> Unit,
    onImage: (String, String?) -> Unit,
    onBinder: () -> Unit,
    onContentClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaultsChanged: Int,
) = runIn(composer) {
    ExhibitorDetail(
        exhibitorDetails = exhibitor,
        modifier = if (defaultsChanged and 2 != 0 || modifier == null) Modifier else modifier,
        mainContentVisibleHeightInPxProvider = onVideoClick,
        onLinkClick = onLink,
        onBoothClick = onImage,
        onBackClick = onBinder,
        onShowDetails = onContentClick,
    )
}

fun showExhibitorDetailsContent(
    exhibitor: ExhibitorDetails,
    onLink: (String) -> Unit,
    onImage: (String, String) -> Unit,
    composer: Composer,
    changed: Int,
) = runIn(composer) { ExhibitorDetailsContent(exhibitor, onLink, onImage) }

fun showExhibitorDescription(html: String, composer: Composer, changed: Int) = runIn(composer) { ExhibitorDescription(html) }

/** The previews' exhibitor; [imgAlt] is its image (null: the placeholder is shown). */
fun previewExhibitorDetails(imgAlt: String?): ExhibitorDetails = ExhibitorDetails(
    baseInfo = ExhibitorBaseInfo(exhibitorId = "exhibitor-1", eventId = "event-1"),
    bannerImageUrl = null,
    booths = persistentListOf(Booth(id = "booth-1", name = "A12", category = null)),
    levelText = "Level 1",
    name = "Exhibitor",
    type = "Food",
    imageUrl = imgAlt,
    bookmarked = false,
    htmlDescription = getSampleDescriptionHtml(),
)

fun getSampleDescriptionHtml(): String = "<p>A <b>sample</b> description with <a href=\"https://example.org\">a link</a>.</p>"

