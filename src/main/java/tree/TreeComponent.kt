/*
 * Renders a list of SimpleNode trees as an indented outline. Each node shows a bullet and its
 * name. A node with children is followed by a row that pairs a dashed vertical guide line with a
 * recursive rendering of those children.
 */
package tree

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.dimensionResource
import coreui.R
import jalritec.SimpleNode
import kotlinx.collections.immutable.ImmutableList
import app.theme.AppTheme
import app.theme.Spacing
import app.theme.Typography

/**
 * Draw a tree component with a recursive structure
 * @param nodes the list of nodes
 */
@Composable
internal fun TreeComponent(nodes: ImmutableList<SimpleNode>) {
    Column {
        nodes.forEach { child ->
            TreeParentValueComponent(child.name, child.children.isEmpty())
            if (child.children.isNotEmpty()) {
                // IntrinsicSize.Min sizes the row to its content's height. This gives
                // fillMaxHeight on the line a bounded height, so the guide spans the whole block
                // of children.
                Row(
                    modifier = Modifier
                        .height(IntrinsicSize.Min)
                        .padding(start = Spacing.space8),
                ) {
                    DashedVerticalLine(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(dimensionResource(R.dimen.tree_line_width)),
                    )
                    // This is the recursive call, so each nesting level adds another
                    // Spacing.space8 of start padding plus the line width.
                    TreeComponent(child.children)
                }
            }
        }
    }
}

@Composable
private fun TreeParentValueComponent(
    name: String,
    isLastChild: Boolean = false,
) {
    Row(
        modifier = Modifier.padding(horizontal = Spacing.space8, vertical = Spacing.space4),
        horizontalArrangement = Arrangement.spacedBy(Spacing.space8),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Theme and resource values are read here because composable lookups cannot run inside the
        // Canvas draw lambda.
        val bulletColor = AppTheme.colors.textSecondary
        val bulletRadius = dimensionResource(R.dimen.tree_bullet_radius)
        // drawCircle defaults to the canvas center, so the bullet sits centered in its fixed-size
        // box.
        Canvas(modifier = Modifier.size(dimensionResource(R.dimen.tree_bullet_size))) {
            drawCircle(
                color = bulletColor,
                radius = bulletRadius.toPx(),
            )
        }
        // isLastChild is true for leaves, which get the small-title style; nodes with children use
        // the body style.
        Text(
            text = name,
            color = AppTheme.colors.textSecondary,
            style = if (isLastChild) Typography.smallTitle else Typography.BodyStyles.bodyStyle,
        )
    }
}

@Composable
private fun DashedVerticalLine(
    modifier: Modifier = Modifier,
) {
    val parentLineColor = AppTheme.colors.divider
    val dashStroke = dimensionResource(R.dimen.tree_dash_stroke)
    val dashOn = dimensionResource(R.dimen.tree_dash_on)
    val dashOff = dimensionResource(R.dimen.tree_dash_off)
    val dashPhase = dimensionResource(R.dimen.tree_dash_phase)

    Canvas(modifier) {
        // The line runs from top to bottom at the horizontal center; for example, a width of 2px
        // puts it at x = 1.
        val x = size.width / 2
        val maxY = size.height

        // dashPathEffect alternates a drawn dashOn length with a skipped dashOff length, shifted
        // by dashPhase along the line.
        drawLine(
            color = parentLineColor,
            start = Offset(x, 0f),
            end = Offset(x, maxY),
            strokeWidth = dashStroke.toPx(),
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dashOn.toPx(), dashOff.toPx()),
                phase = dashPhase.toPx(),
            ),
        )
    }
}
