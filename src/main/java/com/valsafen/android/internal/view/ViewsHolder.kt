package com.valsafen.android.internal.view

import android.content.Context
import android.graphics.Color
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.valsafen.android.api.player.AspectRatio

/**
 * The views of a player inside its container: the surface the video is drawn on and, above it, a
 * black shutter that hides the surface until the first frame of a source is drawn.
 */
internal class ViewsHolder(context: Context, private val container: ViewGroup) {
    val renderView = SurfaceAspectRatioView(context)
    val shutter = View(context).apply {
        setBackgroundColor(Color.BLACK)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    private var surfaceListener: ((Surface?) -> Unit)? = null

    init {
        container.addView(renderView)
        container.addView(shutter)
        renderView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceListener?.invoke(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceListener?.invoke(null)
            }
        })
    }

    /**
     * Tells listener the surface to draw on now and whenever it comes or goes.
     */
    fun setSurfaceListener(listener: ((Surface?) -> Unit)?) {
        surfaceListener = listener
        val surface = renderView.holder.surface
        listener?.invoke(surface?.takeIf { it.isValid })
    }

    var aspectRatio: AspectRatio
        get() = renderView.aspectRatio
        set(value) {
            renderView.aspectRatio = value
        }

    /**
     * The size of the video, which the surface view takes on by its aspect ratio mode.
     */
    fun setSize(width: Int, height: Int) {
        renderView.setContentSize(width, height)
    }

    /**
     * Shows the video: called when its first frame is drawn.
     */
    fun removeShutter() {
        shutter.visibility = View.GONE
    }

    /**
     * Hides what the surface shows until a new first frame is drawn.
     */
    fun invalidate() {
        shutter.visibility = View.VISIBLE
        renderView.invalidate()
    }

    fun destroy() {
        surfaceListener = null
        container.removeView(renderView)
        container.removeView(shutter)
    }
}
