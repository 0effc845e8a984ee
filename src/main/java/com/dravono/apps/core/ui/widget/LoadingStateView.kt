package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible

/**
 * The community page's state view (`stateView` of its layout), written from its caller
 * (`CommunityFragment`): a progress indicator shown while there is nothing to display yet.
 */
class LoadingStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progress = ProgressBar(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        it.isVisible = false
    }

    fun showLoading() {
        progress.isVisible = true
    }

    fun hideLoading() {
        progress.isVisible = false
    }
}
