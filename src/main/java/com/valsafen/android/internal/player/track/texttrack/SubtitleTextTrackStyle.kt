/*
 * Exposes subtitle styling through the TextTrackStyle interface and pushes the effective style
 * onto a SubtitleView. Setters only write into the user style holder. Its change listener, and the
 * system caption style source's listener when there is one, call applySnapshot. applySnapshot
 * merges the two snapshots, stores the result and copies colors, edge, typeface, scale and margins
 * onto the view. Getters read only that stored snapshot and fall back to CaptionStyleCompat
 * defaults for unset values.
 */
package com.valsafen.android.internal.player.track.texttrack

import android.content.Context
import android.graphics.Typeface
import android.view.accessibility.CaptioningManager
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle.EdgeType
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle.FontFamily
import com.valsafen.android.api.player.track.texttrack.TextTrackStyle.FontStyle
import com.valsafen.android.internal.subtitles.ui.CaptionStyleCompat
import com.valsafen.android.internal.subtitles.ui.SubtitleView

/**
 * Font size is a percentage of the default size. In applySnapshot, 100 gives a scale of 1.0, and
 * setFontSize clamps to the range 50 to 300.
 */
private const val DEFAULT_SIZE_FRACTION_OF_HEIGHT = 100
private const val MAXIMAL_SIZE_FRACTION_OF_HEIGHT = 300
private const val MINIMAL_SIZE_FRACTION_OF_HEIGHT = 50

/**
 * Supplies the colors the getters return when the snapshot leaves a color unset.
 */
private val DEFAULT_STYLE = CaptionStyleCompat.default

internal class SubtitleTextTrackStyle(
    private val subtitleView: SubtitleView,
    private val userCaptionStyleInfo: MutableCaptionStyleInfo,
    private val systemCaptionStyleInfo: SystemCaptionStyleInfo?,
) : TextTrackStyle {

    /**
     * Starts as EMPTY, so the first applySnapshot compares against it. If the merged snapshot
     * equals EMPTY, nothing is pushed to the view. This property is declared above the init block,
     * so it is set before the init block's applySnapshot reads it.
     */
    private var lastKnownTextTrackStyleSnapshot: TextTrackStyleSnapshot = TextTrackStyleSnapshot.EMPTY

    init {
        userCaptionStyleInfo.onCaptionStyleChangedListener = {
            applySnapshot()
        }

        systemCaptionStyleInfo?.onCaptionStyleChangedListener = {
            applySnapshot()
        }

        // The listeners are registered first, and then the current state is applied once so the
        // view is styled without waiting for a change.
        applySnapshot()
    }

    companion object {
        @JvmStatic
        fun create(context: Context, config: ValsaFenConfig, subtitleView: SubtitleView): SubtitleTextTrackStyle {
            val userCaptionStyleInfo = MutableCaptionStyleInfo()

            // The system caption style is consulted only when the config enables it. Otherwise it
            // is null, and the user values alone decide the style.
            val systemCaptionStyleInfo = if (config.useSystemCaptionStyle()) {
                val captioningManager = context.getSystemService(CaptioningManager::class.java)
                SystemCaptionStyleInfo(captioningManager)
            } else {
                null
            }

            return SubtitleTextTrackStyle(subtitleView, userCaptionStyleInfo, systemCaptionStyleInfo)
        }
    }

    /**
     * Only the system style source is released here. The user holder's listener stays attached.
     */
    fun destroy() {
        systemCaptionStyleInfo?.destroy()
    }

    //region TextTrackStyle

    override fun getBackgroundColor(): Int {
        return lastKnownTextTrackStyleSnapshot.backgroundColor ?: DEFAULT_STYLE.backgroundColor
    }

    override fun getEdgeColor(): Int {
        return lastKnownTextTrackStyleSnapshot.edgeColor ?: DEFAULT_STYLE.edgeColor
    }

    override fun getEdgeType(): EdgeType {
        // An unset edge type reads as none, which matches getEdgeTypeValue mapping null to 0.
        return lastKnownTextTrackStyleSnapshot.edgeType ?: EdgeType.EDGE_TYPE_NONE
    }

    override fun getFont(): Typeface? {
        return lastKnownTextTrackStyleSnapshot.font?.typeface
    }

    override fun getFontColor(): Int {
        return lastKnownTextTrackStyleSnapshot.fontColor ?: DEFAULT_STYLE.foregroundColor
    }

    override fun getFontFamily(): FontFamily? {
        return lastKnownTextTrackStyleSnapshot.font?.fontFamily
    }

    override fun getFontFile(): String? {
        // Only file-based fonts carry a path, so family or typeface fonts give null.
        return (lastKnownTextTrackStyleSnapshot.font as? TextTrackFont.FileFont)?.fontFile
    }

    override fun getFontSize(): Int {
        return lastKnownTextTrackStyleSnapshot.fontSize ?: DEFAULT_SIZE_FRACTION_OF_HEIGHT
    }

    override fun getFontStyle(): FontStyle {
        return lastKnownTextTrackStyleSnapshot.font?.fontStyle ?: FontStyle.NORMAL
    }

    override fun getMarginBottom(): Int {
        return lastKnownTextTrackStyleSnapshot.margins.bottom
    }

    override fun getMarginLeft(): Int {
        return lastKnownTextTrackStyleSnapshot.margins.left
    }

    override fun getMarginRight(): Int {
        return lastKnownTextTrackStyleSnapshot.margins.right
    }

    override fun getMarginTop(): Int {
        return lastKnownTextTrackStyleSnapshot.margins.top
    }

    override fun getWindowColor(): Int {
        return lastKnownTextTrackStyleSnapshot.windowColor ?: DEFAULT_STYLE.windowColor
    }

    /**
     * Puts the default style on the view directly, then clears the user values. The stored
     * snapshot is not touched here, so any later applySnapshot copies onto the default style
     * instead of the previous one.
     */
    override fun reset() {
        subtitleView.setStyle(CaptionStyleCompat.default)
        userCaptionStyleInfo.reset()
    }

    override fun setBackgroundColor(color: Int) {
        userCaptionStyleInfo.backgroundColor = color
    }

    override fun setEdgeColor(color: Int) {
        userCaptionStyleInfo.edgeColor = color
    }

    override fun setEdgeType(type: EdgeType) {
        userCaptionStyleInfo.edgeType = type
    }

    override fun setFont(fontFamily: FontFamily?, fontStyle: FontStyle) {
        val font = TextTrackFont.from(fontFamily = fontFamily, fontStyle = fontStyle)
        userCaptionStyleInfo.font = font
    }

    override fun setFont(fontFile: String, fontStyle: FontStyle) {
        val font = TextTrackFont.from(fontFile = fontFile, fontStyle = fontStyle)
        userCaptionStyleInfo.font = font
    }

    override fun setFont(font: Typeface?) {
        // A null typeface clears the user font rather than setting one.
        val valsafenFont = font?.let {
            // Construct a suitably close font for the internal subtitle subsystem.
            TextTrackFont.from(font)
        }
        userCaptionStyleInfo.font = valsafenFont
    }

    override fun setFontColor(color: Int) {
        userCaptionStyleInfo.fontColor = color
    }

    /**
     * For example, 20 becomes 50, 500 becomes 300, and 120 is kept.
     */
    override fun setFontSize(fraction: Int) {
        userCaptionStyleInfo.fontSize = fraction.coerceIn(
            MINIMAL_SIZE_FRACTION_OF_HEIGHT,
            MAXIMAL_SIZE_FRACTION_OF_HEIGHT
        )
    }

    override fun setMarginBottom(marginBottom: Int) {
        // Starts from the last applied margins, not the user holder, so the other three sides keep
        // their current effective values and are written back as user values. Each side is clamped
        // to 0..100, so 150 becomes 100.
        val updatedMargins = lastKnownTextTrackStyleSnapshot.margins.copy(bottom = marginBottom.coerceIn(0, 100))
        userCaptionStyleInfo.margins = updatedMargins
    }

    override fun setMarginLeft(marginLeft: Int) {
        val updatedMargins = lastKnownTextTrackStyleSnapshot.margins.copy(left = marginLeft.coerceIn(0, 100))
        userCaptionStyleInfo.margins = updatedMargins
    }

    override fun setMarginRight(marginRight: Int) {
        val updatedMargins = lastKnownTextTrackStyleSnapshot.margins.copy(right = marginRight.coerceIn(0, 100))
        userCaptionStyleInfo.margins = updatedMargins
    }

    override fun setMarginTop(marginTop: Int) {
        val updatedMargins = lastKnownTextTrackStyleSnapshot.margins.copy(top = marginTop.coerceIn(0, 100))
        userCaptionStyleInfo.margins = updatedMargins
    }

    override fun setWindowColor(color: Int) {
        userCaptionStyleInfo.windowColor = color
    }

    //endregion

    internal fun applySnapshot() {
        val userCaptionInfoSnapshot = userCaptionStyleInfo.asSnapshot()
        val systemCaptionInfoSnapshot = systemCaptionStyleInfo?.asSnapshot()
        // The system snapshot is passed as the fallback to the user snapshot. Without a system
        // source, the user snapshot is used as is.
        val candidateSnapshot = systemCaptionInfoSnapshot?.let { userCaptionInfoSnapshot.combineWithFallback(it) } ?: userCaptionInfoSnapshot

        // Skips all view updates when a listener fires but the merged values are unchanged.
        if (lastKnownTextTrackStyleSnapshot == candidateSnapshot) {
            return
        }

        lastKnownTextTrackStyleSnapshot = candidateSnapshot
        // Copying the view's current style keeps fields that are not listed here. The has flags
        // tell the view whether a color was set or came from the defaults.
        subtitleView.style = subtitleView.style.copy(
            foregroundColor = getFontColor(),
            hasForegroundColor = lastKnownTextTrackStyleSnapshot.fontColor != null,
            backgroundColor = getBackgroundColor(),
            hasBackgroundColor = lastKnownTextTrackStyleSnapshot.backgroundColor != null,
            windowColor = getWindowColor(),
            edgeType = getEdgeTypeValue(edgeType),
            edgeColor = getEdgeColor(),
            typeface = getFont()
        )

        // Goes through the getters, so an unset size gives scale 1.0 and a size of 150 gives 1.5.
        subtitleView.setScale(fontSize / 100f)
        subtitleView.setTextMargins(marginLeft, marginRight, marginTop, marginBottom)
    }

}

/**
 * Maps an API edge type to the edge type value used by [CaptionStyleCompat].
 */
private fun getEdgeTypeValue(type: EdgeType?): Int {
    // Produces the integer edge values given to CaptionStyleCompat.
    return when (type) {
        EdgeType.EDGE_TYPE_NONE, null -> 0
        EdgeType.EDGE_TYPE_OUTLINE -> 1
        EdgeType.EDGE_TYPE_DROP_SHADOW -> 2
        EdgeType.EDGE_TYPE_RAISED -> 3
        EdgeType.EDGE_TYPE_DEPRESSED -> 4
    }
}
