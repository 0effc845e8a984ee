/*
 * Places an element between refA's bottom and refC's top, spanning the parent's width so it is
 * centered horizontally; the title uses it to sit between the icon and the message.
 */
package com.dravono.apps.feature.community.event.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BodyConstraints(
    private val refA: ConstrainedLayoutReference,
    private val refC: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            bottom.linkTo(refC.top)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(refA.bottom)
        }
    }
}
