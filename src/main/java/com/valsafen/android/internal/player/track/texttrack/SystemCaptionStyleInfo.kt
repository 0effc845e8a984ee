package com.valsafen.android.internal.player.track.texttrack

import android.view.accessibility.CaptioningManager
import android.view.accessibility.CaptioningManager.CaptionStyle
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle.EdgeType

class SystemCaptionStyleInfo(private val captioningManager: CaptioningManager) : CaptionStyleInfo {
    var onCaptionStyleChangedListener: (() -> Unit)? = null
    private val systemListener: CaptioningListener = CaptioningListener()
    /**
     * This is always null here.
     */
    override val margins: TextTrackMargins? = null

    init {
        // The listener is registered as soon as the object exists, so destroy() must be called to
        // unregister it. Until then the manager keeps this instance reachable through the inner
        // listener.
        captioningManager.addCaptioningChangeListener(systemListener)
    }

    fun destroy() {
        // The callback is cleared before unregistering, so a change delivered during teardown
        // invokes nothing.
        onCaptionStyleChangedListener = null
        captioningManager.removeCaptioningChangeListener(systemListener)
    }

    /**
     * Get the background color of the captions track, or null when captioning is disabled or it is unset.
     */
    override val backgroundColor: Int?
        get() {
            // Each getter queries the manager on every call instead of caching, so values read
            // after a change notification reflect the current settings.
            if (captioningManager.isEnabled() && captioningManager.userStyle.hasBackgroundColor()) {
                return captioningManager.userStyle.backgroundColor
            } else {
                return null
            }
        }

    /**
     * Get the color of the captions track edges, or null when captioning is disabled or it is unset.
     */
    override val edgeColor: Int?
        get() {
            if (captioningManager.isEnabled() && captioningManager.userStyle.hasEdgeColor()) {
                return captioningManager.userStyle.edgeColor
            } else {
                return null
            }
        }

    /**
     * Get the edge-type of the captions track, or null when captioning is disabled or it is unset.
     * Unknown edge types map to EDGE_TYPE_NONE.
     */
    override val edgeType: TextTrackStyle.EdgeType?
        get() {
            if (captioningManager.isEnabled() && captioningManager.userStyle.hasEdgeType()) {
                return when (captioningManager.userStyle.edgeType) {
                    CaptionStyle.EDGE_TYPE_NONE -> EdgeType.EDGE_TYPE_NONE
                    CaptionStyle.EDGE_TYPE_OUTLINE -> EdgeType.EDGE_TYPE_OUTLINE
                    CaptionStyle.EDGE_TYPE_DROP_SHADOW -> EdgeType.EDGE_TYPE_DROP_SHADOW
                    CaptionStyle.EDGE_TYPE_RAISED -> EdgeType.EDGE_TYPE_RAISED
                    CaptionStyle.EDGE_TYPE_DEPRESSED -> EdgeType.EDGE_TYPE_DEPRESSED
                    else -> EdgeType.EDGE_TYPE_NONE
                }
            } else {
                return null
            }
        }

    /**
     * Get the font of the captions track, or null when captioning is disabled or no typeface is set.
     */
    override val font: TextTrackFont?
        get() {
            if (!captioningManager.isEnabled) {
                return null;
            } else {
                // No has-check exists for the typeface, so a null typeface stands for "not set".
                val typeface = captioningManager.userStyle.typeface
                if (typeface != null) {
                    return TextTrackFont.from(typeface)
                } else {
                    return null
                }
            }
        }

    /**
     * Get the font color of the captions track, or null when captioning is disabled or it is unset.
     */
    override val fontColor: Int?
        get() {
            if (captioningManager.isEnabled() && captioningManager.userStyle.hasForegroundColor()) {
                return captioningManager.userStyle.foregroundColor
            } else {
                return null
            }
        }

    /**
     * Get the font size of the captions track as a percentage, or null when captioning is disabled.
     * It is clamped to the range 50..300.
     */
    override val fontSize: Int?
        get() {
            if (!captioningManager.isEnabled) {
                return null;
            } else {
                // The scale becomes a whole-number percentage, truncated and then clamped: 1.0
                // gives 100, 1.255 gives 125, 0.25 gives 25 and is raised to 50, and 4.0 gives 400
                // and is cut to 300.
                return (captioningManager.fontScale * 100).toInt().coerceIn(50, 300)
            }
        }

    /**
     * Get the window color of the captions track, or null when captioning is disabled or it is unset.
     */
    override val windowColor: Int?
        get() {
            if (captioningManager.isEnabled() && captioningManager.userStyle.hasWindowColor()) {
                return captioningManager.userStyle.windowColor
            } else {
                return null
            }
        }

    /**
     * This is an inner class so it can reach the outer callback. All three system changes collapse
     * into one argument-less notification, and consumers are expected to re-read the getters.
     */
    inner class CaptioningListener : CaptioningManager.CaptioningChangeListener() {
        override fun onEnabledChanged(enabled: Boolean) {
            this@SystemCaptionStyleInfo.onCaptionStyleChangedListener?.invoke()
        }

        override fun onUserStyleChanged(userStyle: CaptionStyle) {
            this@SystemCaptionStyleInfo.onCaptionStyleChangedListener?.invoke()
        }

        override fun onFontScaleChanged(fontScale: Float) {
            this@SystemCaptionStyleInfo.onCaptionStyleChangedListener?.invoke()
        }

    }

}
