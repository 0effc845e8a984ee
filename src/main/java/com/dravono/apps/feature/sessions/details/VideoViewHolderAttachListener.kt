/*
 * Watches a RecyclerView's children attaching to and detaching from the window. Only children
 * whose view holder is a VideoViewHolder are forwarded to the matching callback, and other
 * children are ignored.
 */
package com.dravono.apps.feature.sessions.details

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import session.details.recycler.VideoViewHolder

class VideoViewHolderAttachListener(
    private val recyclerView: RecyclerView,
    private val onVideoViewHolderAttached: (VideoViewHolder) -> Unit,
    private val onVideoViewHolderDetached: (VideoViewHolder) -> Unit
) : RecyclerView.OnChildAttachStateChangeListener {

    /**
     * getChildViewHolder requires the view to be a direct child of this recyclerView.
     */
    private fun findHolder(view: View): VideoViewHolder? {
        (recyclerView.getChildViewHolder(view) as? VideoViewHolder)?.let {
            return it
        }
        return null
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val holder = findHolder(view) ?: return
        onVideoViewHolderDetached(holder)
    }

    override fun onChildViewAttachedToWindow(view: View) {
        val holder = findHolder(view) ?: return
        onVideoViewHolderAttached(holder)
    }
}
