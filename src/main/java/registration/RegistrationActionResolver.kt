/*
 * Maps an event's fields to the registration action to offer, or null when none applies. Admin
 * status is checked first; otherwise the registration type chooses between slug-based and
 * external-URL registration, and each of those needs its own field to be non-null.
 */
package registration

import com.dravono.apps.core.data.model.event.registration.EventRegistrationType
import app.event2.EventFields

class RegistrationActionResolver {
    fun resolve(event: EventFields): RegistrationAction? {
        // isAdmin is nullable, and null counts as not admin, so such an event falls through to
        // type-based resolution.
        return if (event.isAdmin == true) {
            RegistrationAction.RegisterAsAdmin(event.id)
        } else {
            resolveByType(event)
        }
    }

    private fun resolveByType(event: EventFields): RegistrationAction? {
        return when (event.registrationType) {
            EventRegistrationType.DRAVONO -> resolveDravono(event)
            EventRegistrationType.EXTERNAL -> resolveExternal(event)
            // An event with no registration type gets no action.
            null -> null
        }
    }

    private fun resolveExternal(event: EventFields): RegistrationAction? {
        val url = event.registrationExternalUrl
        return if (url != null) RegistrationAction.RegisterWithExternalUrl(event.id, url) else null
    }

    private fun resolveDravono(event: EventFields): RegistrationAction? {
        val slug = event.slug
        return if (slug != null) RegistrationAction.RegisterWithEventUrl(event.id, slug) else null
    }
}
