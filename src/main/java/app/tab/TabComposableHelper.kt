/*
 * Builds Compose slot lambdas for tab rows: a primary-colored indicator under the selected tab and
 * a themed divider. Both take their sizes from dimension resources and their colors from AppTheme.
 */
package app.tab

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import app.theme.AppTheme
import com.dravono.apps.core.ui.R

/**
 * Composable helper for Tabs.
 */
object TabComposableHelper {

    /**
     * The selected index is captured when the lambda is created, so a new selection needs a new
     * lambda. The offset comes from the TabIndicatorScope receiver rather than from tab positions.
     */
    fun createTabIndicator(selectedTabIndex: Int): @Composable TabIndicatorScope.() -> Unit = {
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier
                .tabIndicatorOffset(selectedTabIndex),
            height = dimensionResource(R.dimen.tabIndicatorHeight),
            color = AppTheme.colors.primary,
        )
    }

    /**
     * [createTabIndicator] for the tab rows that place their indicator by the tabs' positions
     * (material3's `TabRow`/`ScrollableTabRow`), as the agenda's tab row calls it.
     */
    fun tabIndicatorFor(selectedTabIndex: Int): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
        tabPositions.getOrNull(selectedTabIndex)?.let { position ->
            TabRowDefaults.SecondaryIndicator(
                modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(position) },
                height = dimensionResource(R.dimen.tabIndicatorHeight),
                color = AppTheme.colors.primary,
            )
        }
    }

    /**
     * Returns a full-width divider lambda using the theme divider color and the
     * tabDividerThickness dimension.
     */
    fun getTabComposable(): @Composable () -> Unit = {
        HorizontalDivider(
            thickness = dimensionResource(R.dimen.tabDividerThickness),
            color = AppTheme.colors.divider,
        )
    }
}
