/*
 * Compose building blocks for side-menu rows: a clickable top-level row with an icon, a centred
 * title and optional trailing content; an expandable variant that adds a rotating chevron; and a
 * sub-item row without an icon. Every row reports only the item's id through onItemClick and keeps
 * no selection or expansion state of its own. The caller owns the expanded flag, passes it in and
 * toggles it in response to the click. MenuIcon loads the item's icon URL asynchronously over a
 * coloured, rounded tile.
 */
package com.dravono.apps.android.ui.main.menu

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dravono.apps.core.ui.ImageResources
import com.dravono.apps.core.ui.base.ResourceIds
import designsystem.R
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

@Composable
fun SingleItemComponent(
    modifier: Modifier = Modifier,
    item: SideMenuBaseData,
    onItemClick: (id: String) -> Unit,
    content: @Composable RowScope.() -> Unit = {}
) {
    // Remembered so the same interaction source survives recomposition and the ripple state is not
    // reset on every redraw.
    val interactionSource = remember { MutableInteractionSource() }

    // clickable comes before padding, so the ripple and the touch target cover the padded area as
    // well as the content.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = {
                    onItemClick(item.id)
                }
            )
            .padding(
                horizontal = dimensionResource(R.dimen.dimen10),
                vertical = dimensionResource(R.dimen.dimen06)
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // iconColor is an optional ARGB Int turned into a Color; when it is null, MenuIcon falls
        // back to the theme's onSurface colour.
        MenuIcon(
            color = item.iconColor?.let { Color(it) },
            url = item.iconUrl
        )
        Spacer(
            modifier = Modifier
                .width(width = Spacing.space24)
        )
        // weight(1f) gives the title all width left after the icon and any trailing content, so
        // long names are cut to one line with an ellipsis instead of pushing the trailing content
        // off the row.
        Text(
            modifier = Modifier
                .weight(weight = 1f),
            text = item.name,
            style = Typography.TitleStyles.titleLarge,
            color = AppTheme.colors.primary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Trailing content runs in the RowScope after the weighted title, so it always sits at the
        // row's end.
        content()
    }
}

/**
 * Delegates the whole row to SingleItemComponent and adds only the chevron as trailing content;
 * tapping still just reports the id.
 */
@Composable
fun ExpandableItemComponent(
    modifier: Modifier = Modifier,
    item: SideMenuBaseData,
    expanded: Boolean,
    onItemClick: (id: String) -> Unit
) =
    SingleItemComponent(
        modifier = modifier,
        item = item,
        onItemClick = onItemClick
    ) {
        Spacer(
            modifier = Modifier
                .width(width = Spacing.space24)
        )
        // Rotation is 0° when expanded and -180° when collapsed, animated over 500 ms; toggling
        // mid-animation continues from the current angle rather than jumping.
        val iconRotation: State<Float> =
            animateFloatAsState(
                targetValue = if (expanded) 0f else -180f,
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 0
                ),
                label = ""
            )
        // The contentDescription follows the expanded flag, so accessibility services announce the
        // current state rather than the action.
        Icon(
            modifier = Modifier
                .size(size = 16.dp)
                .rotate(degrees = iconRotation.value),
            painter = painterResource(id = ImageResources.chevron),
            tint = AppTheme.colors.onSurface,
            contentDescription = if (expanded) stringResource(id = ResourceIds.expandedDescription) else stringResource(
                id = ResourceIds.collapsedDescription
            )
        )
    }

/**
 * Same clickable-then-padding layout as SingleItemComponent but with a different vertical padding
 * resource, no icon and the secondary text colour, so sub-items read as nested.
 */
@Composable
fun SubItemComponent(
    modifier: Modifier = Modifier,
    item: SubMenuItem,
    onItemClick: (id: String) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = true),
                onClick = {
                    onItemClick(item.id)
                }
            )
            .padding(
                horizontal = dimensionResource(id = R.dimen.dimen10),
                vertical = dimensionResource(id = R.dimen.dimen07)
            )
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(
            modifier = Modifier
                .size(width = Spacing.space4, height = Spacing.space8)
        )
        Text(
            modifier = Modifier
                .weight(weight = 1f),
            text = item.name,
            style = Typography.TitleStyles.titleLarge,
            color = AppTheme.colors.secondary,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * clip precedes background so the colour tile gets rounded corners, and the padding after
 * background insets the loaded image inside that tile; a null contentDescription marks the icon as
 * decorative.
 */
@Composable
private fun MenuIcon(color: Color?, url: String?) {
    AsyncImage(
        modifier = Modifier
            .size(size = dimensionResource(id = R.dimen.dimen05))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.dimen04)))
            .background(
                color = color ?: AppTheme.colors.onSurface
            )
            .padding(all = Spacing.space16),
        model = url,
        contentDescription = null,
        contentScale = ContentScale.Crop
    )
}

/**
 * Sample data with a null iconUrl and a blue iconColor, so MenuIcon has no image to load and
 * relies on the coloured background tile.
 */
private fun previewItem(name: String = "example shortName") = SideMenuBaseData(
    id = "xyz",
    iconUrl = null,
    name = name,
    iconColor = Color.Blue.toArgb(),
)
