/*
 * Draws an outlined field button with a text label and a trailing slot that depends on the load
 * state: a dropdown arrow when idle, and a progress or result view otherwise. The arrow turns
 * between 0 and 180 degrees over 250 ms as expanded changes. Its tint comes from the enabled and
 * error flags, and its content description comes from expanded.
 */
package customfield.dropdown

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.BookmarkResources
import app.resources.DimenResources
import app.theme.AppTheme
import app.theme.Typography
import app.ui.loading.CircularProgressResultView
import app.ui.loading.LoadState
import com.dravono.apps.core.ui.base.ResourceIds
import jalritec.OutlinedCustomFieldButton

@Composable
fun OutlinedDropdownField(
  modifier: Modifier = Modifier,
  text: String,
  expanded: Boolean,
  progressUiState: LoadState,
  enabled: Boolean = true,
  isError: Boolean = false,
  onLongClick: (() -> Unit)? = null,
  onClick: () -> Unit,
) {
  OutlinedCustomFieldButton(modifier, enabled, isError, onLongClick, onClick) {
    // The weight of 1 lets the text take the space the trailing icon leaves.
    Text(text = text, modifier = Modifier.weight(1f), style = Typography.BodyStyles.bodyStyle)
    DropDownTrailingIcon(isError, expanded, enabled, progressUiState)
  }
}

@Composable
private fun DropDownTrailingIcon(isError: Boolean, expanded: Boolean, enabled: Boolean, progressUiState: LoadState) {
  // The arrow turns upside down while the dropdown is expanded
  val rotation: State<Float> = animateFloatAsState(if (!expanded) 0f else 180f, tween(250))
  when (progressUiState) {
    LoadState.NONE -> {
      val modifier = Modifier.size(dimensionResource(DimenResources.iconSize)).rotate(getTrailingRotation(rotation))
      val painter: Painter = painterResource(BookmarkResources.dropdownArrow)
      val tintColor: Color = getTintColor(enabled, isError)
      val contentDescription: String = stringResource(getTrailingIconRes(expanded))
      Icon(painter, contentDescription, modifier, tintColor)
    }
    // In these states the arrow is not drawn, though the rotation animation above is still set up
    // on every composition.
    LoadState.LOADING, LoadState.SUCCESS -> {
      CircularProgressResultView(state = progressUiState)
    }
  }
}

private fun getTrailingRotation(rotation: State<Float>): Float {
  // The animated value is read here, during composition, so the icon recomposes on each animation
  // frame.
  return rotation.value
}

private fun getTrailingIconRes(expanded: Boolean): Int {
  // The description matches the current state: the expanded text while open, the collapsed text
  // while closed.
  return when (expanded) {
    true -> ResourceIds.expandedDescription
    false -> ResourceIds.collapsedDescription
  }
}

@Composable
private fun getTintColor(enabled: Boolean, isError: Boolean): Color {
  val r: Color
  // The disabled check comes first, so a disabled field that also has isError set is tinted
  // disabledContent, not error.
  if (!enabled) {
    r = AppTheme.colors.disabledContent
  } else if (isError) {
    r = AppTheme.colors.error
  } else {
    r = AppTheme.colors.defaultContent
  }
  return r
}
