/*
 * Turns a caption style into an immutable snapshot and fills a snapshot's unset fields from a
 * fallback snapshot. In combineWithFallback a non-null value on the receiver wins, so a fontColor
 * of null against a fallback of 7 gives 7, while a fontColor of 3 stays 3.
 */
package com.valsafen.android.internal.player.track.texttrack

/**
 * Null margins become a new default TextTrackMargins, because the snapshot's margins cannot be
 * null.
 */
internal fun CaptionStyleInfo.asSnapshot(): TextTrackStyleSnapshot = TextTrackStyleSnapshot(
    fontColor = fontColor,
    backgroundColor = backgroundColor,
    windowColor = windowColor,
    edgeColor = edgeColor,
    edgeType = edgeType,
    font = font,
    fontSize = fontSize,
    margins = margins ?: TextTrackMargins()
)

// Margins are always kept from this style, never taken from the fallback.
internal fun TextTrackStyleSnapshot.combineWithFallback(
    fallbackStyle: TextTrackStyleSnapshot
): TextTrackStyleSnapshot = TextTrackStyleSnapshot(
    fontColor = fontColor ?: fallbackStyle.fontColor,
    backgroundColor = backgroundColor ?: fallbackStyle.backgroundColor,
    windowColor = windowColor ?: fallbackStyle.windowColor,
    edgeColor = edgeColor ?: fallbackStyle.edgeColor,
    edgeType = edgeType ?: fallbackStyle.edgeType,
    font = font ?: fallbackStyle.font,
    fontSize = fontSize ?: fallbackStyle.fontSize,
    margins = margins
)
