/*
 * Shows a modal bottom sheet that lists booths and reports the tapped booth's id through
 * onBoothSelected, while any dismiss request goes to onBottomSheetDismiss. The public function
 * owns the sheet state and layers a drag handle over the list. BoothsList draws a centered title,
 * then one DetailsItem row per booth, and then whatever addLazyItem adds. Selection does not close
 * the sheet here, so the caller decides whether to dismiss after handling the id.
 */
package app.booths.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dravono.apps.core.ui.base.R
import sheet.EdgeToEdgeModalBottomSheet
import icons.R as IconsR
import kotlinx.collections.immutable.ImmutableList
import composeui.addLazyItem
import app.exhibitor.model.Booth
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showBoothsListBottomSheet(
    booths: ImmutableList<Booth>,
    onBoothSelected: (String) -> Unit,
    onBottomSheetDismiss: () -> Unit,
) {
    // With skipPartiallyExpanded set to true, the sheet moves only between hidden and fully
    // expanded, with no half-height stop in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    EdgeToEdgeModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = { onBottomSheetDismiss() },
    ) {
        // A Box draws its children in declaration order, so DragHandle must come after BoothsList
        // to stay visible above the list's top content.
        Box {
            BoothsList(
                booths = booths,
                onBoothSelected = onBoothSelected,
            )
            // drag handle drawn over the top of the list
            DragHandle(modifier = Modifier.align(Alignment.TopCenter))
        }
    }
}

@Composable
private fun BoothsList(
    modifier: Modifier = Modifier,
    booths: ImmutableList<Booth>,
    onBoothSelected: (String) -> Unit,
) {
    // The title sits outside the LazyColumn, so only the booth rows scroll and the title stays
    // put.
    Column {
        // The caller's modifier is applied to the title alone, not to the Column or the list.
        Text(
            text = stringResource(R.string.booths_list_title),
            modifier =
                modifier.padding(
                    start = Spacing.space16,
                    top = Spacing.space24,
                    end = Spacing.space16,
                    bottom = 0.dp,
                ),
            style = Typography.headline2,
            textAlign = TextAlign.Center,
            color = AppTheme.colors.textPrimary,
        )
        LazyColumn {
            // Each row sends booth.id rather than the displayed name, and an empty list leaves
            // only the title and the trailing addLazyItem entry.
            items(booths) { booth ->
                DetailsItem(
                    icon = IconsR.drawable.ic_booth,
                    item = booth.name,
                    itemStyle = Typography.Body.bookmarkStyle,
                    onItemClicked = { onBoothSelected(booth.id) },
                )
            }
            // This is called after the items block, so whatever it adds always follows the last
            // booth row.
            addLazyItem()
        }
    }
}
