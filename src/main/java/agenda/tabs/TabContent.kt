package agenda.tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.theme.AppTheme
import app.theme.Typography

/**
 * Written from its caller ([Tabs]): a tab's label, a day as two lines (weekday or month over the
 * day of the month) or a text, in the theme's primary colour when selected.
 */
@Composable
fun TabContent(tab: TabItem, selected: Boolean) {
    val color = if (selected) AppTheme.colors.primary else AppTheme.colors.textPrimary
    when (tab) {
        is TabItem.DateTab -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = tab.monthOrDay, style = Typography.caption, color = color)
            Text(text = tab.dayOrSpeaker, style = Typography.headline5, color = color)
        }
        is TabItem.TextTab -> Text(text = tab.text, style = Typography.bodyMedium, color = color)
    }
}
