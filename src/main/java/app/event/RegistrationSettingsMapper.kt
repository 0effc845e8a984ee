/*
 * Builds RegistrationSettingsData from a registration settings fragment. The type is converted by
 * the injected RegistrationTypeMapper, and the external registration URL is copied unchanged.
 */
package app.event

import app.registration.RegistrationSettingsData
import app.registration.RegistrationTypeMapper
import com.dravono.apps.android.coreapi.fragment.RegistrationSettings

class RegistrationSettingsMapper(
    private val registrationTypeConverter: RegistrationTypeMapper,
) {
    fun convert(fragment: RegistrationSettings): RegistrationSettingsData {
        return RegistrationSettingsData(
            type = registrationTypeConverter.toRegistrationType(fragment.type),
            externalRegistrationUrl = fragment.externalRegistrationUrl,
        )
    }
}
