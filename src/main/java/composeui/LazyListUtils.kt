/*
 * Appends one lazy-list item holding a spacer as tall as the bottom navigation-bar inset, so the
 * last entries can scroll above that bar.
 */
package composeui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

public fun LazyListScope.addLazyItem() {
  item {
    Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
  }
}
