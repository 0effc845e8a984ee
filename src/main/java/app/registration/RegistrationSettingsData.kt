/*
 * Pairs an optional registration type with an optional external registration URL.
 */
package app.registration

import com.dravono.apps.core.data.model.event.registration.EventRegistrationType

data class RegistrationSettingsData(
  val type: EventRegistrationType?,
  val externalRegistrationUrl: String?
)
