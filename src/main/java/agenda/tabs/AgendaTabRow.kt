/*
 * Draws the agenda's tab row in Compose. It uses a scrollable row on compact layouts and a fixed
 * row otherwise. AgendaTabRow passes ConditionalTabRow a lambda that emits Tabs. Both row variants
 * share a transparent background and take their divider and indicator from TabComposableHelper for
 * the selected index. Selection is not stored here: the caller supplies selectedIndex and receives
 * taps through onTabSelected.
 */
package agenda.tabs

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.tab.TabComposableHelper
import kotlinx.collections.immutable.ImmutableList
import resources.R

@Composable
fun AgendaTabRow(
    tabs: ImmutableList<TabItem>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    isCompact: Boolean
) {
    ConditionalTabRow(
        modifier = Modifier.fillMaxWidth(),
        isCompact = isCompact,
        selectedIndex = selectedIndex
    ) { Tabs(tabs, selectedIndex, onTabSelected) }
}

@Composable
private fun ConditionalTabRow(
    modifier: Modifier = Modifier,
    isCompact: Boolean,
    selectedIndex: Int,
    tabs: @Composable () -> Unit
) {
    // Compact layouts get ScrollableTabRow with zero edge padding, so the first tab starts flush
    // and extra tabs scroll sideways. Otherwise TabRow splits the available width evenly among the
    // tabs.
    when (isCompact) {
        true -> ScrollableTabRow(
            modifier = modifier,
            containerColor = Color.Transparent,
            edgePadding = 0.dp,
            selectedTabIndex = selectedIndex,
            divider = TabComposableHelper.getTabComposable(),
            indicator = TabComposableHelper.tabIndicatorFor(selectedIndex),
            tabs = tabs,
        )

        false -> TabRow(
            modifier = modifier,
            containerColor = Color.Transparent,
            selectedTabIndex = selectedIndex,
            divider = TabComposableHelper.getTabComposable(),
            indicator = TabComposableHelper.tabIndicatorFor(selectedIndex),
            tabs = tabs
        )
    }
}

@Composable
fun Tabs(
    tabs: ImmutableList<TabItem>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // A tab counts as selected only when its list index equals selectedIndex. Its minimum width
    // comes from the dimension that tabMinWidth picks for its kind, so date and text tabs can
    // differ.
    tabs.forEachIndexed { index, tab ->
        Tab(
            modifier = Modifier.widthIn(min = dimensionResource(tabMinWidth(tab))),
            selected = selectedIndex == index,
            onClick = { onTabSelected(index) },
            text = {
                TabContent(tab, selectedIndex == index)
            }
        )
    }
}

// Minimum width dimension resource for each kind of tab
private fun tabMinWidth(tab: TabItem): Int = when (tab) {
    is TabItem.DateTab -> R.dimen.date_tab_min_width
    is TabItem.TextTab -> R.dimen.text_tab_min_width
}
