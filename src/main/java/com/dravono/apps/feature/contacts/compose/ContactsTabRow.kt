/*
 * Draws a full-width white tab row from a list of string resource IDs. A tab's position in that
 * list is its index, and each index is compared with selectedTab to set its selected state and
 * text colour. A click reports that index back through onTabSelected. The indicator and divider
 * come from TabComposableHelper.
 */
package com.dravono.apps.feature.contacts.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import kotlinx.collections.immutable.ImmutableList
import app.tab.TabComposableHelper
import app.theme.DravonoTheme
import app.theme.Typography

@Composable
fun ContactsTabRow(
    tabs: ImmutableList<Int>,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
) {
    // selectedTab drives both the indicator position and each tab's selected state, so it is read
    // as a position in tabs.
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = Modifier.fillMaxWidth(),
        containerColor = Color.White,
        indicator = TabComposableHelper.tabIndicatorFor(selectedTab),
        divider = TabComposableHelper.getTabComposable(),
    ) {
        // Clicks report the position, not the resource ID; tapping the second tab calls
        // onTabSelected(1).
        tabs.forEachIndexed { index, tab ->
            Tab(
                selected = selectedTab == index,
                onClick = { onTabSelected.invoke(index) },
                text = {
                    Text(
                        text = stringResource(tab),
                        modifier = Modifier.fillMaxWidth(),
                        style = Typography.headline3,
                        textAlign = TextAlign.Center,
                        color = if (selectedTab == index) {
                            // The selected tab uses the primary text colour, and all the others
                            // use the secondary one.
                            DravonoTheme.colors.textPrimary
                        } else {
                            DravonoTheme.colors.textSecondary
                        },
                    )
                },
            )
        }
    }
}
