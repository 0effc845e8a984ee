/*
 * Holds Compose lambdas built once and reused by the filter component: one renders a nullable
 * label, the others lay out sample tree items inside a surface.
 */
package com.dravono.apps.core.ui.base.filter.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.CheckState
import com.dravono.apps.core.ui.base.filter.model.ExpandState
import app.theme.AppTheme
import app.theme.Typography

/**
 * A collection of cached Compose objects used by the filter component to avoid reallocations.
 */
internal object TreeFilterItemComponentSingletons {
    /**
     * Content for animated label changes: a null label draws nothing, otherwise the label is drawn
     * on one line in body style.
     */
    val animatedContentLambda: @Composable AnimatedContentScope.(String?) -> Unit = { label ->
        if (label != null) {
            Text(
                text = label,
                color = AppTheme.colors.onSurface,
                maxLines = 1,
                style = Typography.bodyMedium,
            )
        }
    }

    /**
     * Stacks three sample items, each with a different check state and expand state.
     */
    private val treeItemsLambda: @Composable () -> Unit = {
        Column {
            ExampleTreeFilterItemComponent(
                "1",
                0,
                CheckState.INDETERMINATE,
                ExpandState.EXPANDED,
            )
            // Unlike the first item, this one and the next pass an explicit null as the last
            // argument.
            ExampleTreeFilterItemComponent(
                "2",
                2,
                CheckState.CHECKED,
                ExpandState.COLLAPSED,
                null,
            )
            ExampleTreeFilterItemComponent(
                "3",
                3,
                CheckState.UNCHECKED,
                ExpandState.NOT_EXPANDABLE,
                null,
            )
        }
    }

    /**
     * Places the item column on a Surface, which supplies the themed background.
     */
    private val treeItemsWrapperLambda: @Composable () -> Unit = {
        Surface(content = treeItemsLambda)
    }
}
