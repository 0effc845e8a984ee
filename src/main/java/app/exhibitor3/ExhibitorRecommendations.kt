/*
 * Shows a titled horizontal row of exhibitor recommendation cards that all share one height.
 * Before the row is composed, each recommendation's text is measured with Paragraph: the name is
 * wrapped to the card's inner width in at most two lines, and one detail-line height is added for
 * each non-blank type and location. The largest of these sums is converted to dp and passed to
 * every card. A sample list at the end holds names with line breaks and long detail text.
 */
package app.exhibitor3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

import com.dravono.apps.core.ui.base.Strings

import designsystem.Dimens

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

import kotlin.math.max

import app.theme.Spacing

@Composable
public fun ExhibitorRecommendationsComponent(
    modifier: Modifier = Modifier,
    recommendations: ImmutableList<ExhibitorRecommendation>,
    onItemClick: (String) -> Unit,
) {
    val density = LocalDensity.current
    val familyResolver = LocalFontFamilyResolver.current
    val f16 = dimensionResource(Dimens.exhibitorCardWidth)
    val f8 = dimensionResource(Dimens.exhibitorCardPadding)
    // Width left for the exhibitor name: the first dimension minus the second on each side
    val widthForExhibitorName = f16 - (f8 * 2)
    // The height is measured in pixels and converted back to dp inside with(density). It is
    // recomputed only when the recommendations list changes.
    val maxRecommendationCardHeight = remember(recommendations) {
        with(density) {
            maxRecommendationHeight(
                recommendations = recommendations,
                maxWithForExhibitorNameInPx = widthForExhibitorName.roundToPx(),
                density,
                familyResolver
            ).toDp()
        }
    }
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.space8),
        verticalArrangement = Arrangement.spacedBy(Spacing.space16),
    ) {
        RecommendationsTitle(
            modifier = Modifier.padding(start = Spacing.space16, top = Spacing.space8, end = Spacing.space16),
            title = stringResource(Strings.exhibitorRecommendationTitle)
        )
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
            contentPadding = PaddingValues(horizontal = Spacing.space16),
        ) {
            // Items are keyed by id so each card keeps its identity when the list changes. Every
            // card gets the same shared height, and clicks are reported through onItemClick with
            // an id.
            items(
                items = recommendations,
                key = { it.id },
            ) { recommendation ->
                renderItem(
                    exhibitor = recommendation,
                    cardHeight = maxRecommendationCardHeight,
                    onClick = { onItemClick(it.id) }
                )
            }
        }
    }
}

/*
 * A recommendation card's height depends on its text content. This returns the largest content
 * height among all recommendations: the name measured against a fixed width in at most two lines,
 * plus one line for each non-blank type and location, so all cards render at the same height.
 */
private fun maxRecommendationHeight(
    recommendations: ImmutableList<ExhibitorRecommendation>,
    maxWithForExhibitorNameInPx: Int,
    density: Density,
    fontFamilyResolver: FontFamily.Resolver
): Float {
    // This local extension captures the width, density and resolver. For example, a name that
    // wraps to two 20px lines (40) plus non-blank type and location lines of 16px each gives 72. A
    // name with line breaks such as "Second \nitem\n third" still counts only two lines because of
    // maxLines.
    fun ExhibitorRecommendation.height() : Float {
        val titleHeight = Paragraph(
            text = this.name,
            style = exhibitorNameTextStyle,
            constraints = Constraints(
                maxWidth = maxWithForExhibitorNameInPx
            ),
            density = density,
            fontFamilyResolver = fontFamilyResolver,
            maxLines = 2,
        ).height

        // isNullOrBlank treats null, empty and whitespace-only text alike, so such a field adds 0.
        val typeHeight = if (!this.type.isNullOrBlank()) singleLineHeight(density, fontFamilyResolver) else 0f
        val locationHeight = if (!this.location.isNullOrBlank()) singleLineHeight(density, fontFamilyResolver) else 0f
        return titleHeight + typeHeight + locationHeight
    }

    // The list must not be empty, because first() throws on an empty list.
    var maxHeight: Float = recommendations.first().height()
    for (item in recommendations) {
        val itemHeight = item.height()
        // This keeps the tallest card seen so far; for example, heights 36, 72 and 40 give 72.
        maxHeight = max(
            a = maxHeight,
            b = itemHeight
        )
    }
    return maxHeight
}

/**
 * The detail-line height comes from a single character laid out with unbounded constraints and one
 * line. It therefore does not depend on the actual type or location text, and long text is never
 * treated as wrapping. Each call builds a new Paragraph.
 */
private fun singleLineHeight(density: Density, fontFamilyResolver: FontFamily.Resolver): Float {
    val smallHeight = Paragraph(
        text = "T",
        style = exhibitorDetailTextStyle,
        constraints = Constraints(),
        density = density,
        fontFamilyResolver = fontFamilyResolver,
        maxLines = 1,
    ).height
    return smallHeight
}

/**
 * The sample items cover one card with both details, names whose line breaks go past the two-line
 * cap, and one card with long type and location text.
 */
private val sampleRecommendations = persistentListOf(
    ExhibitorRecommendation("1", "One", "", "type", "location"),
    ExhibitorRecommendation("2", "Second \nitem", "", null, null),
    ExhibitorRecommendation("3", "Second \nitem\n third", "", null, null),
    ExhibitorRecommendation("4", "Second \n item \nthird", "", null, null),
    ExhibitorRecommendation(
        "5",
        "Second \n item \n third",
        "",
        "There is no recommended exhibitor item type available",
        "There is no recommended exhibitor item location available",
    ),
)
