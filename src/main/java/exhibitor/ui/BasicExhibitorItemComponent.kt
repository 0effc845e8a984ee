/*
 * Turns a flat list of exhibitor list items into lazy-list entries. Each header becomes a sticky
 * header, each exhibitor a keyed clickable row, each skeleton a shimmer placeholder, and each load
 * error a row with a retry button. The caller supplies the three callbacks, and they run only when
 * the user clicks. A preview feeds in a sample list that covers every item kind, built by
 * sampleItems and createSampleItem.
 */
package exhibitor.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.button.ButtonSize
import app.button.OutlinedButton
import app.exhibitor3.ExhibitorListItemComponent
import app.exhibitor3.ExhibitorListShimmerComponent
import app.exhibitor3.ExhibitorSize
import app.exhibitor3.SimpleExhibitor
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography
import app.ui.header.HeaderView
import com.dravono.apps.core.ui.base.ResourceIds
import w2.stringResource
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

fun LazyListScope.basicExhibitorItemComponent(
  items: ImmutableList<ExhibitorListItem>,
  onExhibitorClicked: (exhibitorId: String) -> Unit,
  onExhibitorBookmarkClick: (exhibitorId: String) -> Unit,
  onRetryLoadClick: () -> Unit,
) {
  // Entries are registered in list order while the scope lambda runs; only exhibitor rows get an
  // explicit key, so the other entries use Compose's default position-based keys.
  items.forEach { item ->
    when (item) {
      is ExhibitorListItem.Header -> stickyHeader {
        HeaderView(
          modifier = Modifier.animateItem(),
          text = item.text,
          backgroundColor = null,
        )
      }

      is ExhibitorListItem.Exhibitor -> {
        val exhibitor = item.exhibitor
        // The prefix keeps these keys apart from other keys, but ids must still be unique within
        // items, since a repeated id gives a repeated key.
        item(key = "exhibitor:${exhibitor.id}") {
          ExhibitorListItemComponent(
            modifier = Modifier.animateItem().clickable {
              onExhibitorClicked(exhibitor.id)
            },
            exhibitor = item.exhibitor,
            size = ExhibitorSize.Large,
            onExhibitorBookmarkClick = onExhibitorBookmarkClick,
          )
        }
      }

      ExhibitorListItem.SkeletonLoader -> item {
        ExhibitorListShimmerComponent(
          modifier = Modifier.animateItem(),
          size = ExhibitorSize.Large,
        )
      }
      ExhibitorListItem.ExhibitorLoadingError -> item {
        LoadErrorItemComponent(
          modifier = Modifier.animateItem(),
          text = stringResource(ResourceIds.loading_error),
          onRetryClick = onRetryLoadClick,
        )
      }
    }
  }
}

@Composable
private fun LoadErrorItemComponent(
  modifier: Modifier = Modifier,
  text: String,
  onRetryClick: () -> Unit,
) {
  Row(
    modifier = modifier.padding(horizontal = Spacing.space16, vertical = Spacing.space8),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(Spacing.space16),
  ) {

    // weight(1f) lets the message take all the width the button leaves, so the retry button keeps
    // its natural size at the row's end.
    Text(
      text = text,
      style = Typography.TitleStyles.titleMedium,
      color = AppTheme.colors.textPrimary,
      modifier = Modifier.weight(1f),
    )

    OutlinedButton(
      onClick = onRetryClick,
      text = stringResource(ResourceIds.retry),
      size = ButtonSize.Small,
    )
  }
}

@Composable
private fun Preview() {
  AppTheme {
    LazyColumn(
      modifier = Modifier.fillMaxWidth().background(AppTheme.colors.background),
    ) {
      basicExhibitorItemComponent(
        items = sampleItems().toImmutableList(),
        onExhibitorClicked = {},
        onExhibitorBookmarkClick = {},
        onRetryLoadClick = {},
      )
    }
  }
}

@Suppress("MagicNumber")
private fun sampleItems(): List<ExhibitorListItem> = buildList {
  add(ExhibitorListItem.Header(text = "Header 1 test"))
  // Adds six exhibitors with ids 0 to 5.
  addAll(List(6) { index -> createSampleItem(index) })
  add(ExhibitorListItem.Header(text = "Next section header"))
  // Two shimmer rows and one error row show the loading and failure states under the second
  // header.
  addAll(List(2) { ExhibitorListItem.SkeletonLoader })
  add(ExhibitorListItem.ExhibitorLoadingError)
}

private fun createSampleExhibitor(id: String, bookMarked: Boolean?) = SimpleExhibitor(
  id = id,
  name = "Exhibitor $id",
  booth = "booth $id",
  type = "group $id",
  imageUrl = null,
  bookmarked = bookMarked,
)

@Suppress("MagicNumber")
private fun createSampleItem(index: Int) = ExhibitorListItem.Exhibitor(
  createSampleExhibitor(
    id = index.toString(),
    bookMarked = when (index % 3) {
      0 -> true
      1 -> false
      else -> null
    },
  )
)
