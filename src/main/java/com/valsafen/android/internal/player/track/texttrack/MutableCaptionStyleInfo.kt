/*
 * Holds caption style values that can be changed in place and reports each real change through one
 * optional callback. Every setter compares the new value with the stored one and, only when they
 * differ, stores it before calling the listener, so the listener reads the updated value.
 */
package com.valsafen.android.internal.player.track.texttrack

import com.valsafen.android.api.player.track.texttrack.TextTrackStyle

internal class MutableCaptionStyleInfo : CaptionStyleInfo {
    /**
     * Called with no arguments after a field changes, so the listener must read the fields itself
     * to learn what changed; null means changes go unreported.
     */
    var onCaptionStyleChangedListener: (() -> Unit)? = null

    override var fontColor: Int? = null
        set(value) {
            // Assigning an equal value does nothing, so setting fontColor to 5 twice fires one
            // callback; each other setter follows the same rule.
            if (field != value) {
                field = value
                onCaptionStyleChangedListener?.invoke()
            }
        }

    override var backgroundColor: Int? = null
        set(value) {
            if (field != value) {
                field = value
                onCaptionStyleChangedListener?.invoke()
            }
        }

    override var windowColor: Int? = null
        set(value) {
            if (field != value) {
                field = value
                onCaptionStyleChangedListener?.invoke()
            }
        }

    override var edgeColor: Int? = null
        set(value) {
            if (field != value) {
                field = value
                onCaptionStyleChangedListener?.invoke()
            }
        }

    override var edgeType: TextTrackStyle.EdgeType? = null
        set(value) {
            if (field != value) {
                field = value
                onCaptionStyleChangedListener?.invoke()
            }
        }

    override var font: TextTrackFont? = null
        set(value) {
            if (field != value) {
                field = value
                onCaptionStyleChangedListener?.invoke()
            }
        }

    override var fontSize: Int? = null
        set(value) {
            if (field != value) {
                field = value
                onCaptionStyleChangedListener?.invoke()
            }
        }

    override var margins: TextTrackMargins = TextTrackMargins()
        set(value) {
            if (field != value) {
                field = value
                onCaptionStyleChangedListener?.invoke()
            }
        }

    /**
     * Each field is cleared through its setter, so the listener fires once for each field that
     * differs from its cleared value; a style with three set fields gives three callbacks.
     */
    fun reset() {
        fontColor = null
        backgroundColor = null
        windowColor = null
        edgeColor = null
        edgeType = null
        font = null
        fontSize = null
        margins = TextTrackMargins()
    }
}
