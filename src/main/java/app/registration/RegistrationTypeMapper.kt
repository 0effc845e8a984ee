/*
 * Converts the API registration-settings enum into the app's registration type.
 */
package app.registration

import com.dravono.apps.android.coreapi.type.Core_RegistrationSettingsEnum
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType

class RegistrationTypeMapper {
  /**
   * The when covers every constant and null with no else branch, so in-app signup, UNKNOWN__ and
   * null input all yield null.
   */
  fun toRegistrationType(type: Core_RegistrationSettingsEnum?) = when (type) {
    Core_RegistrationSettingsEnum.DRAVONO -> EventRegistrationType.DRAVONO
    Core_RegistrationSettingsEnum.EXTERNAL -> EventRegistrationType.EXTERNAL
    Core_RegistrationSettingsEnum.IN_APP_SIGNUP -> null

    Core_RegistrationSettingsEnum.UNKNOWN__ -> null

    null -> null
  }
}
