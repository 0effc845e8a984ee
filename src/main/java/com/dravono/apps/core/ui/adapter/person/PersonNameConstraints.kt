/*
 * Constrains the details block to the horizontal gap between the avatar and the action slot,
 * vertically centred in the parent.
 */
package com.dravono.apps.core.ui.adapter.person

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Being a data class, two instances built from the same pair of references compare equal.
 */
internal data class PersonNameConstraints(
    private val avatarRef: ConstrainedLayoutReference,
    private val statusRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(nameScope: ConstrainScope) = with(nameScope) {
        top.linkTo(parent.top)
        start.linkTo(avatarRef.end)
        end.linkTo(statusRef.start)
        bottom.linkTo(parent.bottom)
        // fillToConstraints makes the width equal the gap between the start and end links, and
        // wrapContent keeps the height to the content.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
    }
}
