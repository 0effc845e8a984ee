package com.dravono.apps.core.ui.adapter.person

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Top and bottom both link to the parent, so the action sits vertically centred at the end edge.
 */
internal val PersonStatusConstraints: Function1<ConstrainScope, Unit> = { status ->
    status.top.linkTo(status.parent.top)
    status.end.linkTo(status.parent.end)
    status.bottom.linkTo(status.parent.bottom)
}
