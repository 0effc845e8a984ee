/*
 * Bounds a vertical chain between the parent's top and a horizontal anchor, such as the buttons'
 * top barrier, which keeps the chain above that anchor.
 */
package com.dravono.apps.feature.community.event.component

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.VerticalChainScope

internal class BarrierConstraints(private val barrier: ConstraintLayoutBaseScope.HorizontalAnchor) :
    (VerticalChainScope) -> Unit {
    override fun invoke(constrainAs: VerticalChainScope) {
        with(constrainAs) {
            top.linkTo(parent.top)
            bottom.linkTo(barrier)
        }
    }
}
