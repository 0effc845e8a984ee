package app.compose.locale

import androidx.compose.ui.text.intl.LocaleList

/**
 * Written from its caller (`LocaleCompositionLocal`): what its composition local provides is
 * Compose's `LocaleList`, by default the platform's current one.
 */
typealias LocaleListSource = LocaleList

val DefaultLocaleListSource: LocaleListSource
    get() = LocaleList.current
