package com.dravono.apps.maps.positioning.pelvevik

import com.dravono.apps.core.data.repository.AccessTokenProvider
import com.dravono.apps.core.data.repository.EventPersonProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.pelvevik.android.core.LibraryInstance

/**
 * Sets identity aliases on Crowd Connected so it can correlate data with app users.
 *
 * Aliases allow the SDK to associate collected data with specific Dravono users.
 * This class fetches the required identifiers from the repositories and sets them
 * asynchronously once they are available, without blocking the caller.
 */
class CrowdConnectAliasDecorator(
    private val messagingRepository: AccessTokenProvider,
    private val personRepository: EventPersonProfileRepository,
    private val applicationScope: CoroutineScope,
) {
    /**
     * Fires off two independent alias-fetch jobs so each identifier
     * resolves as soon as its own data is available.
     */
    fun setUserAliases(eventId: String, pelveVik: LibraryInstance) {
        // Person and community identity aliases — skipped if either identifier is missing.
        applicationScope.launch {
            // A failing lookup is treated like missing settings: the job ends quietly and nothing
            // escapes into applicationScope.
            val settings =
                runCatching { personRepository.getEventSettings(eventId) }.getOrNull()

            // If either person id is missing, no alias is set from this job, including the event
            // id alias.
            val eventPersonId = settings?.eventPersonId
                ?: return@launch
            val communityPersonId = settings.communityPersonId
                ?: return@launch
            // These three calls only run when both ids are present.
            pelveVik.setAlias(
                ID_PERSON_ID_KEY,
                eventPersonId,
            )
            pelveVik.setAlias(
                ID_COMMUNITY_PERSON_ID_KEY,
                communityPersonId,
            )
            pelveVik.setAlias(
                ID_EVENT_ID_KEY,
                eventId,
            )
        }

        // Messaging (FCM) identity alias — skipped if the token is null.
        applicationScope.launch {
            // This job does not depend on the first one, so a failing or empty settings lookup
            // never blocks this alias. A failing token lookup ends the job the same way a null
            // token does.
            val token = runCatching { messagingRepository.getAccessToken() }.getOrNull() ?: return@launch
            pelveVik.setAlias(
                ID_FCM_USER_ID_KEY,
                token,
            )
        }
    }

    private companion object {
        private const val ID_PERSON_ID_KEY = "dravono_event_person_id"
        private const val ID_COMMUNITY_PERSON_ID_KEY = "dravono_community_person_id"
        private const val ID_EVENT_ID_KEY = "dravono_event_id"
        private const val ID_FCM_USER_ID_KEY = "fcm_user_id"
    }
}
