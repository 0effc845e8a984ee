/*
 * Exposes style resource ids as Kotlin const vals, so each use is inlined into the calling code as
 * a fixed number when that code is compiled. Every field names a style called Core_UiDefaults_
 * followed by the field's own name. Styles.toolbarSubtitle names the same style as
 * defaultSubtitleStyle, through another R class.
 */
package com.dravono.apps.core.ui

/**
 * Themes and text appearances of the shared UI layer (styles in res/values/core.xml).
 */
object UiDefaults {
    const val DEFAULT_THEME: Int = R.style.Core_UiDefaults_DEFAULT_THEME
    const val alert_dialog_theme: Int = R.style.Core_UiDefaults_alert_dialog_theme
    const val bottomSheetDialogTheme: Int = R.style.Core_UiDefaults_bottomSheetDialogTheme
    const val bottomSheetTheme: Int = R.style.Core_UiDefaults_bottomSheetTheme
    const val datePickerTheme: Int = R.style.Core_UiDefaults_datePickerTheme
    const val defaultSubtitleStyle: Int = R.style.Core_UiDefaults_defaultSubtitleStyle
    const val defaultTitleStyle: Int = R.style.Core_UiDefaults_defaultTitleStyle
    const val dialogTheme: Int = R.style.Core_UiDefaults_dialogTheme
    const val fullScreenDialogTheme: Int = R.style.Core_UiDefaults_fullScreenDialogTheme
    const val oldInfoTextAppearance: Int = R.style.Core_UiDefaults_oldInfoTextAppearance
    const val readTextAppearance: Int = R.style.Core_UiDefaults_readTextAppearance
    const val s: Int = R.style.Core_UiDefaults_s
    /**
     * Seen and unseen items each have a text appearance and a text style, kept as separate
     * resources.
     */
    const val seenAgoTextAppearance: Int = R.style.Core_UiDefaults_seenAgoTextAppearance
    const val seenAgoTextStyle: Int = R.style.Core_UiDefaults_seenAgoTextStyle
    const val t: Int = R.style.Core_UiDefaults_t
    const val textAppearance: Int = R.style.Core_UiDefaults_textAppearance
    const val toolbarPopupTheme: Int = R.style.Core_UiDefaults_toolbarPopupTheme
    /**
     * The unread counterpart of readTextAppearance.
     */
    const val unreadTextAppearance: Int = R.style.Core_UiDefaults_unreadTextAppearance
    const val unseenAgoTextAppearance: Int = R.style.Core_UiDefaults_unseenAgoTextAppearance
    const val unseenAgoTextStyle: Int = R.style.Core_UiDefaults_unseenAgoTextStyle
}
