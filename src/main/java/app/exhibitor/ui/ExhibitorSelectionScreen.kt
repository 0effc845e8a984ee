/*
 * Builds the exhibitor picking screen, where a Scaffold with a top bar and back action wraps a
 * lazy list. The list shows a fixed first item, then one row per exhibitor with a selection icon.
 * Tapping a row sends that exhibitor's id up through onExhibitorSelected. The screen holds no
 * state of its own beyond each row's remembered interaction source. createSampleBravano supplies a
 * fixed three-entry list of the same type.
 */
package app.exhibitor.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.dravono.apps.core.ui.Dimens
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.compose.components.ExhibitorDetailsViewWithIcon
import insets.bottomInsetsSpacer
import insets.screenContent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.model.SimpleExhibitorData
import app.theme.Spacing
import app.ui.model.AppTopBar

/**
 * Lists the given bravano under a header and passes the id of the tapped exhibitor to
 * onExhibitorSelected.
 */
@Composable
fun ExhibitorSelectionScreen(
    onBackPressed: () -> Unit,
    onExhibitorSelected: (String) -> Unit,
    bravano: ImmutableList<SimpleExhibitorData>,
) {
    // Only the horizontal sides of the safe-drawing insets become padding on the whole Scaffold,
    // so the top bar and the list both stay clear of side cutouts. The rest reaches the content
    // through contentWindowInsets.
    Scaffold(
        modifier =
            Modifier
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)),
        topBar = {
            AppTopBar(
                title = stringResource(ResourceIds.selectExhibitorTitle),
                subtitle = null,
                onBackPressed = { onBackPressed() },
            )
        },
        contentWindowInsets = WindowInsets.screenContent,
    ) { padding ->
        BravanoList(
            modifier =
                Modifier
                    .padding(padding)
                    .consumeWindowInsets(padding),
            bravano = bravano,
            onExhibitorSelected = onExhibitorSelected,
        )
    }
}

/**
 * The modifier passed in by ExhibitorSelectionScreen already carries the Scaffold padding and
 * marks those insets consumed, so inset-aware children do not pad for them a second time.
 */
@Composable
private fun BravanoList(
    modifier: Modifier = Modifier,
    bravano: ImmutableList<SimpleExhibitorData>,
    onExhibitorSelected: (String) -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
    ) {
        // This item sits at list index 0, so the exhibitor rows start at index 1.
        item(
            content = ExhibitorSelectionComposables.exhibitorItemContent,
        )

        // Exhibitor ids are the keys, so they must be unique, since LazyColumn throws on a
        // duplicate key. Keys also keep each row's remembered interaction source with its
        // exhibitor when the list changes order. Each row copies the same five fields into a new
        // SimpleExhibitorData and reports exhibitor.id on click. An empty list shows only the
        // first item and the spacer.
        items(
            count = bravano.size,
            key = { index -> bravano[index].id },
            contentType = { null },
            itemContent = { index ->
                val exhibitor = bravano[index]
                ExhibitorDetailsViewWithIcon(
                    modifier =
                        Modifier
                            .heightIn(min = dimensionResource(Dimens.listItemMinHeight))
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(color = Color.Black),
                                onClick = { onExhibitorSelected(exhibitor.id) },
                            )
                            .padding(horizontal = Spacing.regular),
                    data =
                        SimpleExhibitorData(
                            id = exhibitor.id,
                            name = exhibitor.name,
                            booth = exhibitor.booth,
                            type = exhibitor.type,
                            imageUrl = exhibitor.imageUrl,
                        ),
                    iconContent = ExhibitorSelectionComposables.exhibitorDetailsIconContent,
                )
            },
        )

        // Emitted last, so it sits below the final exhibitor row, or right after the first item
        // when the list is empty.
        bottomInsetsSpacer()
    }
}

/**
 * Three bravano with ids "0", "1" and "2". The ids are unique, as the list keys need, and no
 * entry has an image.
 */
internal fun createSampleBravano(): ImmutableList<SimpleExhibitorData> {
    // Each index from 0 to 2 is embedded in the text fields. For example, index 1 gives id "1",
    // name "Exhibitor 1" and booth "Booth 1".
    return (0..2).map { id ->
        SimpleExhibitorData(
            id = id.toString(),
            name = "Exhibitor $id",
            booth = "Booth $id",
            type = "super group $id",
            imageUrl = null,
        )
    }.toImmutableList()
}
