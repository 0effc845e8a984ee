package com.dravono.apps.feature.sessions.details

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

// R8 names of ConstraintLayout's ConstraintSet that the live discussion page (LiveDiscussionFragment)
// calls: n = clone(Context, layoutId), T = setVisibility(viewId, visibility), i = applyTo(ConstraintLayout).

internal fun ConstraintSet.n(context: Context, constraintLayoutId: Int) = clone(context, constraintLayoutId)

internal fun ConstraintSet.T(viewId: Int, visibility: Int) = setVisibility(viewId, visibility)

internal fun ConstraintSet.i(constraintLayout: ConstraintLayout) = applyTo(constraintLayout)
