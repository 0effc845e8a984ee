package app.eventview

import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum

/**
 * An open mode the app does not know gives null.
 */
class RedirectUrlOpenTypeConverter {
    fun toDomainData(openAs: Core_RedirectUrlOpenAsEnum?): RedirectUrlOpenAs? = when (openAs) {
        Core_RedirectUrlOpenAsEnum.IFRAME -> RedirectUrlOpenAs.IFRAME
        Core_RedirectUrlOpenAsEnum.NEW_TAB -> RedirectUrlOpenAs.NEW_TAB
        else -> null
    }
}
