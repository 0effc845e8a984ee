/*
 * A RecyclerView whose touch handling can be switched off at runtime. It still lays out and shows
 * its items, but while disabled it reports touches as unhandled so its parent can route them
 * elsewhere.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// Ignores all touch events unless touchEnabled is set.
class NonTouchableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    RecyclerView(
        context,
        attrs,
        defStyleAttr
    ) {

    /**
     * Defaults to false, so a freshly inflated instance rejects touches until a caller enables it.
     */
    var touchEnabled = false

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (touchEnabled) {
            return super.dispatchTouchEvent((ev))
        }
        // Returning false without calling super also keeps the item views from receiving the
        // event.
        return false
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        if (touchEnabled) {
            return super.onTouchEvent(e)
        }
        return false
    }
}
