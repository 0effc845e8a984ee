/*
 * Shows a list of events under a top bar with a back action, and reports the id of the event the
 * user taps. EventSelectionScreen builds the Scaffold and passes its content padding to
 * EventsList. EventsList lays out a header item, then one clickable EventCard per event, then a
 * trailing item. Horizontal safe-drawing insets are applied on the Scaffold itself. The content
 * padding is both applied and consumed by the list, so descendants that read window insets see
 * that share as already used. sampleEvents supplies fixed data for previews.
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
import androidx.compose.foundation.lazy.items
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
import composeui.addLazyItem
import insets.scaffoldContentInsets
import app.eventinfo.EventCard
import app.eventinfo.EventInfoItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.theme.Spacing
import app.ui.model.AppTopBar

@Composable
internal fun EventSelectionScreen(
    onBackPressed: () -> Unit,
    onEventSelected: (String) -> Unit,
    events: ImmutableList<EventInfoItem>
) {
    Scaffold(
        modifier = Modifier.windowInsetsPadding(
            WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)
        ),
        topBar = {
            AppTopBar(
                title = stringResource(ResourceIds.eventSelectionTitle),
                subtitle = null,
                onBackPressed = onBackPressed
            )
        },
        contentWindowInsets = WindowInsets.scaffoldContentInsets,
        content = { padding ->
            EventsList(
                events = events,
                onEventSelected = onEventSelected,
                modifier = Modifier.padding(padding).consumeWindowInsets(padding)
            )
        }
    )
}

/**
 * The modifier arrives carrying the Scaffold padding, and fillMaxWidth is added on top of it. The
 * header from EventSelectionComposables always comes first and addLazyItem appends after the last
 * event, so an empty list still shows both.
 */
@Composable
private fun EventsList(
    modifier: Modifier = Modifier,
    events: ImmutableList<EventInfoItem>,
    onEventSelected: (String) -> Unit
) {
    // Each row is keyed by the EventInfoItem itself, so two equal items would produce duplicate
    // keys, which LazyColumn rejects. Because the horizontal padding comes after clickable, the
    // tappable area includes it. That area is also at least the list item minimum height.
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        content = {
            item(content = EventSelectionComposables.itemLambda)
            items(
                items = events,
                key = { it },
                itemContent = { event ->
                    EventCard(
                        event = event,
                        icon = EventSelectionComposables.eventDetailsIconLambda,
                        modifier = Modifier
                            .heightIn(min = dimensionResource(Dimens.listItemMinHeight))
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = ripple(color = Color.Transparent),
                                onClick = { onEventSelected(event.id) }
                            )
                            .padding(horizontal = Spacing.space16)
                    )

                }
            )
            addLazyItem()
        }
    )
}

/**
 * Preview data. The label is used as both id and title, so labels must stay distinct to keep keys
 * unique.
 */
internal fun sampleEvents(): ImmutableList<EventInfoItem> =
    listOf("Event 1", "Second", "Third").map {
        // For the label "Second" this gives id and title "Second" and dateRange "Date for Second",
        // with no image and not virtual.
        EventInfoItem(
            id = it,
            title = it,
            imageUrl = null,
            dateRange = "Date for $it",
            isVirtual = false
        )
    }.toImmutableList()
