/*
 * Stateless singleton that centers an element horizontally and pins its bottom to the parent's
 * bottom; it sets no top link.
 */
package com.dravono.apps.feature.community.event.component

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}
