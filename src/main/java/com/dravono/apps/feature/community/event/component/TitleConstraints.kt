/*
 * Hangs an element directly below ref and centers it across the parent's width; with no bottom
 * link, its vertical position follows ref alone.
 */
package com.dravono.apps.feature.community.event.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleConstraints(private val ref: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(ref.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
