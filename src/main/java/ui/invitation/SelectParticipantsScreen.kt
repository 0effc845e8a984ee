/*
 * Builds the participant selection screen from a view state and sends every user action out
 * through the callbacks object. A single scrolling list holds a header with the selected people
 * and search query, then either one empty-state item or the suggestion rows. The slot-availability
 * bar with retry and next actions comes last. BoxWithConstraints measures the width once per
 * layout, and that width decides whether the bar is the list's final item or a separate child
 * placed under the list.
 */
package ui.invitation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dravono.apps.feature.briledor.meet.invitation.ParticipantsState
import com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsViewState
import lazylist.navigationBarsSpacer
import selection.SelectedParticipants
import suggestions.suggestionList
import app.theme.AppTheme

/**
 * The comparison is strictly greater, so a width of exactly 260dp still gets the layout where the
 * bar scrolls with the list.
 */
private val WideThreshold = 260.dp

@Composable
internal fun SelectParticipantsScreen(
    modifier: Modifier = Modifier,
    state: SelectParticipantsViewState,
    callbacks: SelectParticipantsScreenCallbacks,
) {
    // maxWidth from this box drives the layout choice, and imePadding shrinks the content while
    // the keyboard is open so the search field and bar are not covered.
    BoxWithConstraints(
        modifier = modifier
            .background(AppTheme.colors.background)
            .imePadding(),
    ) {
        // Above the threshold the bottom bar stays pinned below the list, otherwise it scrolls with it
        val isWide = maxWidth > WideThreshold
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // weight(1f) gives the list all the height the pinned bar leaves free; in the narrow
            // layout nothing else is in the Column, so the list takes everything.
            LazyColumn(
                modifier = Modifier.weight(1f),
            ) {
                item {
                    // Being the first item, the header scrolls out of view along with the
                    // suggestions instead of staying fixed.
                    SelectedParticipants(
                        state.remainingParticipants,
                        state.selectedPeople,
                        state.searchQuery,
                        callbacks.onSelectedPeopleRemove,
                        callbacks.onQueryChange,
                    )
                }

                // NoResults adds exactly one item, while Participants adds its items through
                // suggestionList, which also gets onLoadMore to request further pages.
                when (state.people) {
                    ParticipantsState.NoResults -> {
                        item {
                            SelectParticipantsScreenSingletons.emptyStateItem(this)
                        }
                    }

                    is ParticipantsState.Participants -> {
                        suggestionList(
                            state.people.items,
                            callbacks.onPersonSelected,
                            callbacks.onLoadMore,
                        )
                    }
                }

                if (!isWide) {
                    item {
                        SelectParticipantBottomBar(
                            state = state.slotsAvailability,
                            onRetryClick = callbacks.onRetryClick,
                            onNextClick = callbacks.onNextClick,
                        )
                    }
                    // In the narrow layout the navigation bar inset is handled by this list
                    // extension after the bar, not by a modifier.
                    navigationBarsSpacer()
                }
            }

            if (isWide) {
                // Only the bottom side of the navigation bar inset is applied, so the pinned bar
                // sits above the system navigation without extra side padding.
                SelectParticipantBottomBar(
                    modifier = Modifier
                        .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom)),
                    state = state.slotsAvailability,
                    onRetryClick = callbacks.onRetryClick,
                    onNextClick = callbacks.onNextClick,
                )
            }
        }
    }
}
