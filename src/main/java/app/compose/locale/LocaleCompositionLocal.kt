/*
 * Exposes a static composition local whose default, when no provider sets one, is
 * DefaultLocaleListSource, so composables can read or override the locale list source.
 */
package app.compose.locale

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object LocaleCompositionLocal {

    private val defaultLocaleList: LocaleListSource
        get() = DefaultLocaleListSource

    private val LocalLocaleList: ProvidableCompositionLocal<LocaleListSource> =
        staticCompositionLocalOf { defaultLocaleList }

    val localLocaleList: ProvidableCompositionLocal<LocaleListSource>
        get() {
            return LocalLocaleList
        }
}
