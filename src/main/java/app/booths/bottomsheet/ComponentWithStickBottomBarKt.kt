/*
 * Lays out a main content area with a bar under it, pinning the bar to the bottom of whatever
 * height of the main content the provider reports as visible. A custom measure policy finds the
 * two children by layout id. It measures the bar first so the main content gets the height left
 * over. It calls the provider only while placing, and when the provider returns null the bar sits
 * directly under the main content.
 */
package app.booths.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import composeui.Edge
import composeui.singleEdgeBorder

@Composable
fun ComponentWithStickBottomBar(
    modifier: Modifier = Modifier,
    mainContent: @Composable BoxScope.() -> Unit,
    barContent: @Composable BoxScope.() -> Unit,
    mainContentVisibleHeightInPxProvider: () -> Int?,
) {

    // Keyed on the provider lambda, so passing a new lambda builds a new policy while the same
    // lambda keeps one policy across recompositions.
    val componentMeasurePolicy = remember(mainContentVisibleHeightInPxProvider) {
        object : MeasurePolicy {

            override fun MeasureScope.measure(
                measurables: List<Measurable>,
                constraints: Constraints,
            ): MeasureResult {
                val mainContent = measurables.findMeasurable("mainContent")
                val bottomBar = measurables.findMeasurable("bottomBar")
                // The bar is measured first against the incoming constraints, so its height never
                // exceeds maxHeight and the subtraction below cannot go negative.
                val bottomBarPlaceable = bottomBar.measure(constraints)

                // With bounded height the main content gets what the bar leaves: maxHeight 800 and
                // a 60px bar give a max of 740, and a minHeight of 800 is lowered to 740 so min
                // never exceeds max.
                val mainContentConstraints = if (constraints.maxHeight != Constraints.Infinity) {
                    constraints.copy(
                        minHeight = minOf(constraints.minHeight, constraints.maxHeight - bottomBarPlaceable.height),
                        maxHeight = constraints.maxHeight - bottomBarPlaceable.height,
                    )
                } else {
                    constraints
                }

                val mainContentPlaceable = mainContent
                    .measure(mainContentConstraints)

                return layout(
                    width = constraints.maxWidth,
                    height = constraints.constrainHeight(mainContentPlaceable.height + bottomBarPlaceable.height),
                ) {
                    mainContentPlaceable.place(0, 0)
                    // The bar sticks to the bottom of the visible part of the main content, else right below it
                    val bottomBarVerticalPosition = mainContentVisibleHeightInPxProvider()
                        ?.let {
                            (it - bottomBarPlaceable.height)
                                .coerceAtLeast(0)
                        }
                        ?: mainContentPlaceable.height
                    // Example: a visible height of 500 with a 60px bar puts the bar at y 440,
                    // while a visible height of 30 is coerced to 0 so the bar never rises above
                    // the top.
                    bottomBarPlaceable.place(0, bottomBarVerticalPosition)
                }
            }
        }
    }

    Layout(
        modifier = modifier,
        measurePolicy = componentMeasurePolicy,
        content = {
            Box(modifier = Modifier.layoutId("mainContent")) {
                mainContent()
            }
            Box(
                modifier = Modifier
                    .singleEdgeBorder(1.dp, AppTheme.colors.border, Edge.Top)
                    .layoutId("bottomBar")
            ) {
                barContent()
            }
        }
    )
}

/**
 * Throws IllegalStateException naming the id when no child carries it, so the layoutIds set in the
 * content must match the strings used in measure.
 */
private fun List<Measurable>.findMeasurable(layoutId: String): Measurable {
    return find { it.layoutId == layoutId } ?: error("$layoutId not found")
}
