package com.dravono.apps.core.ui.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding

/**
 * Written from its caller (the my-bookmarks screen, drawn edge to edge): the top bar and cutout
 * inset as the view's top padding; the insets are handed on to the children.
 */
fun View.applyWindowInsetsToViewPaddingTop() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        view.updatePadding(top = windowInsets.barAndCutoutInsets().top)
        windowInsets
    }
}
