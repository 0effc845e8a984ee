/*
 * Pins an element across the parent's full width, from the parent's top down to ref's top, and
 * lets its height fill that span.
 */
package com.dravono.apps.feature.community.event.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.theme.Spacing

internal class ActionRowConstraints(private val ref: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // The element's height then equals the gap from the parent's top to ref's top, minus
            // 16.
            bottom.linkTo(ref.top, margin = Spacing.space16)
            height = Dimension.fillToConstraints
        }
    }
}
