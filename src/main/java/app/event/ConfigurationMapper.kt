/*
 * Copies a configuration's primary, buttons and text colors, in that order, into ThemeData.
 */
package app.event

import com.dravono.apps.android.coreapi.EventQuery

class ConfigurationMapper {
    fun toThemeColors(data: EventQuery.Configuration): ThemeData {
        return ThemeData(data.primaryColor, data.buttonsColor, data.textColor)
    }
}
