package com.dravono.apps.feature.contacts.usecase

import com.dravono.apps.core.data.repository.AuthTokenStore
import com.dravono.apps.core.data.repository.ContactListRepository
import com.dravono.apps.core.data.repository.UserIdStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Use case responsible for fetching contacts.
 *
 * This class picks which contacts to fetch based on the currently selected
 * event or community.
 *
 * @property selectedCommunityStorage The storage containing the selected community ID.
 * @property selectedEventStorage The storage containing the selected event ID.
 * @property contactsRepository The repository the contacts are fetched through.
 * @property ioDispatcher The dispatcher used for executing IO operations.
 */
class FetchContactsUseCase(
  private val selectedCommunityStorage: AuthTokenStore,
  private val selectedEventStorage: UserIdStore,
  private val contactsRepository: ContactListRepository,
  private val ioDispatcher: CoroutineDispatcher
) {
  /**
   * Fetches the contacts of the selected event, or else of the selected community,
   * or else all contacts.
   *
   * When an event or community is selected, both fetches run concurrently and
   * both are awaited.
   *
   * @return Whether any of the fetches updated contacts in the database.
   */
  suspend fun fetchContacts(): Boolean {
    val selectedEventId = selectedEventStorage.getUserId()
    val selectedCommunityId = selectedCommunityStorage.getToken()

    // The event takes priority: when an event ID is stored, the community ID read above is never
    // used.
    if (selectedEventId != null) {
      // Both repository calls run concurrently on ioDispatcher. If one throws, the other is
      // cancelled and the exception is rethrown.
      return withContext(ioDispatcher) {
        val eventLevelContactsUpdatedOnDb =
          async {
            contactsRepository.isContactListEmpty(selectedEventId)
          }
        val preferredEventContextContactsUpdatedOnDb =
          async {
            contactsRepository.hasEventContacts(selectedEventId)
          }

        // Boolean `or` does not short-circuit, but both deferred results are awaited either way.
        // The result is true if either call returns true.
        eventLevelContactsUpdatedOnDb.await() or preferredEventContextContactsUpdatedOnDb.await()
      }
    }

    if (selectedCommunityId != null) {
      return withContext(ioDispatcher) {
        val communityLevelContactsUpdatedOnDb =
          async {
            contactsRepository.hasCommunityContacts(selectedCommunityId)
          }

        val contactsUpdatedOnDb =
          async {
            contactsRepository.hasAnyContacts()
          }

        communityLevelContactsUpdatedOnDb.await() or contactsUpdatedOnDb.await()
      }
    }

    // With neither ID stored, this call runs on the caller's dispatcher, not ioDispatcher.
    return contactsRepository.hasAnyContacts()
  }
}
