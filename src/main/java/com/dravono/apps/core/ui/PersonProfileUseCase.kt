/*
 * Loads the current person's profile for a content context. For a community or event context, it
 * reads the first value from the matching repository's flow. With no context, it fetches the
 * signed-in user. Each branch copies the name and photo fields into the matching Person2 variant,
 * along with the context's id where there is one.
 */
package com.dravono.apps.core.ui

import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.EventDataRepository
import com.dravono.apps.core.data.repository.SessionDataSource
import com.dravono.apps.core.data.repository.UserSessionStore
import kotlinx.coroutines.flow.first
import person.Person2

class PersonProfileUseCase(
    private val accessRepository: UserSessionStore,
    private val eventRepository: EventDataRepository,
    private val communityRepository: SessionDataSource
) {
    suspend fun getProfile(
        contentContext: ContentContext?
    ): Person2 {
        // The when has no else, so any new ContentContext subtype needs its own branch before this
        // compiles.
        return when (contentContext) {
            is ContentContext.Community -> {
                // first() suspends until the flow emits once, then stops collecting; a flow that
                // completes without emitting makes it throw NoSuchElementException.
                val communityAgenda = communityRepository.observeCommunity(contentContext.communityId).first()
                Person2.CommunityPerson(
                    userId = communityAgenda.userId,
                    firstName = communityAgenda.firstName,
                    lastName = communityAgenda.lastName,
                    photoUrl = communityAgenda.photoUrl,
                    communityPersonId = communityAgenda.id,
                    communityId = contentContext.communityId,
                )
            }

            is ContentContext.Event -> {
                val eventAgenda = eventRepository.observeEventAgenda(
                    eventId = contentContext.eventId,
                ).first()
                Person2.EventPerson(
                    userId = eventAgenda.userId,
                    firstName = eventAgenda.firstName,
                    lastName = eventAgenda.lastName,
                    photoUrl = eventAgenda.photoUrl,
                    eventPersonId = eventAgenda.id,
                    eventId = contentContext.eventId,
                )
            }

            null -> {
                val user = accessRepository.fetchCurrentUser()
                // This branch leaves the photo URL null, while the other two copy one from their
                // source.
                Person2.User(user.userId, user.firstName, user.lastName, photoUrl = null)
            }
        }
    }
}
