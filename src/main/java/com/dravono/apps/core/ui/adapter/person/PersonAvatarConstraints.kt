/*
 * Pins the avatar to the parent's top, start and bottom, centring it vertically at the leading
 * edge.
 */
package com.dravono.apps.core.ui.adapter.person

import androidx.constraintlayout.compose.ConstrainScope

internal val PersonAvatarConstraints: Function1<ConstrainScope, Unit> = { avatar ->
    avatar.top.linkTo(avatar.parent.top)
    avatar.start.linkTo(avatar.parent.start)
    avatar.bottom.linkTo(avatar.parent.bottom)
}
