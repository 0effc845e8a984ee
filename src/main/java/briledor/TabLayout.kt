/*
 * Draws a full-width tab row from a list of tab objects and labels each one through a fixed
 * mapping to string resources. The selected index comes from the provider and is compared with
 * each tab's position to set its selected state and text colour. A click reports the tab's
 * position through the callback, so the caller holds the selection state and passes it back in.
 */
package briledor

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.theme.Typography
import com.dravono.apps.core.ui.base.ResourceIds
import kotlinx.collections.immutable.ImmutableList

@Composable
fun TabLayout(
    tabs: ImmutableList<TabItem>,
    selectedTabIndexProvider: () -> Int,
    onTabSelectionChanged: (Int) -> Unit,
) {
    // This value is read once per composition of TabLayout, and the same value drives both the
    // row's selected index and each tab's highlight.
    val selectedTab = selectedTabIndexProvider()

    TabRow(
        selectedTabIndex = selectedTab,
        modifier = Modifier
            .fillMaxWidth(),
        contentColor = AppTheme.colors.textSecondary,
        tabs = {
            tabs.forEachIndexed { index, item ->
                val selected = selectedTab == index
                Tab(
                    selected = selected,
                    onClick = { onTabSelectionChanged(index) },
                    text = {
                        Text(
                            text = stringResource(
                                when (item) {
                                    // TabItem is sealed, so this when expression must cover every
                                    // object of both tab sets, and a new tab subtype will not
                                    // compile until it has a label here.
                                    BookmarkTab.BookmarkBravano -> ResourceIds.bookmarkedBravano
                                    BookmarkTab.BookmarkProducts -> ResourceIds.bookmarkedProducts
                                    BookmarkTab.MyVideos -> ResourceIds.myVideos
                                    VisitsTab.MySchedule -> ResourceIds.mySchedule
                                    VisitsTab.MyMeeting -> ResourceIds.myMeetings
                                },
                            ),
                            color =
                                if (selectedTab == index) {
                                    AppTheme.colors.secondary
                                } else {
                                    AppTheme.colors.textSecondary
                                },
                            style = Typography.labelMedium,
                        )
                    },
                )
            }
        },
    )
}
