/*
 * A single language row holding its enum entry, an active flag and an isSupportedByEvent flag.
 */
package com.dravono.apps.android.ui.me.language

data class LanguageItem(
    val languageEnum: Language,
    val active: Boolean = false,
    val isSupportedByEvent: Boolean = false,
) : LanguageListItem()
