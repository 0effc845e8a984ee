/*
 * Applies subtitle text and title and subtitle text appearances to a toolbar.
 */
package com.dravono.apps.core.ui.utils

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.Toolbar
import com.dravono.apps.core.ui.UiDefaults

/**
 * Sets only the subtitle text; the title text is left as is, and only its appearance and optional
 * color change.
 */
fun Toolbar.setTitleAndSubtitle(
    contextSubtitle: CharSequence,
    @ColorInt toolbarTextColor: Int? = null,
    @StyleRes titleStyle: Int = UiDefaults.defaultTitleStyle,
    @StyleRes subtitleStyle: Int = UiDefaults.defaultSubtitleStyle
) {
    subtitle = contextSubtitle
    setTitleTextAppearance(context, titleStyle)
    // Set after the appearance so an explicit color overrides the style's color; null keeps the
    // style's color.
    if (toolbarTextColor != null) setTitleTextColor(toolbarTextColor)
    setSubtitleTextAppearance(context, subtitleStyle)
}

/** The subtitle, in the given text appearance (the scan switcher's event name). */
fun Toolbar.setStyledSubtitle(styledSubtitle: CharSequence, @StyleRes appearance: Int) {
    subtitle = styledSubtitle
    setSubtitleTextAppearance(context, appearance)
}
