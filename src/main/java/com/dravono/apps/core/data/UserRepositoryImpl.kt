/*
 * Implements BadgeScanRepository on top of the GraphQL clients, the local database and the
 * session. Profile changes go through updateUser, which sends a partial Core_UpdateUserV2Input and
 * keeps only the returned self user id. Connection notes and ratings are sent to the server and
 * then written to the database. If either step fails, the contact is still stored locally and a
 * background sync may be enqueued. syncContactInfos resends every stored contact in batches of
 * seven. Photo upload first asks for an upload URL and form fields, then posts the file as
 * multipart and emits the final file URL.
 */
package com.dravono.apps.core.data

import android.net.Uri
import app.bookmarks.MyBookmarksViewData
import com.apollographql.apollo.api.Optional
import com.dravono.apps.android.coreapi.UpdateEventPersonMutation
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import com.dravono.apps.android.coreapi.type.Core_SendConnectionRequestInput
import com.dravono.apps.android.coreapi.type.Core_UpdateUserV2Input
import com.dravono.apps.core.data.db.DatabaseFacade
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.FileUploadClient
import com.dravono.apps.core.data.graphql.core.ConnectionApiClient
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.repository.BadgeScanRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import request.ConnectionRequestContext
import app.schedulers.SchedulerProvider
import common.connectionSource
import common.connectionTarget
import connections.Connection2
import connections.ConnectionItemConverter
import app.contact.ContactInfo
import app.contacts.model.ContactStatus
import app.connection2.FieldDomainHolder
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.withContext
import app.language.AppLanguage
import app.scan.result.ScanBadgeResult
import app.scan.result.ScanBadgeResultConverter

class UserRepositoryImpl(
    private val db: DatabaseFacade,
    private val sessionManager: SessionManager,
    private val coreClient: CoreApolloClient,
    private val amazonClient: FileUploadClient,
    private val schedulerProvider: SchedulerProvider,
    private val selfCustomFieldsFromEventConverter: FieldDomainHolder,
    private val scanCodeResultConverter: ScanBadgeResultConverter,
    private val connectionDataConverter: ConnectionItemConverter,
    private val contactInfoSynchronizationEnqueuer: ContactInfoSynchronizationEnqueuer,
    private val coreUserApiClient: ConnectionApiClient,
    private val personStatusChangeCommunicator: PersonStatusSource,
    private val myBookmarksViewDataConverter: ListingCountsMapper,
    private val ioDispatcher: CoroutineDispatcher
) : BadgeScanRepository {

    /**
     * Reads termsAgreedOn from the user's terms state and throws IllegalArgumentException when the
     * response has no user.
     */
    override suspend fun getLastSyncedAt(): ZonedDateTime? {
        return requireNotNull(coreClient.getUserTermsAndConditionsState().user).termsAgreedOn
    }

    override fun uploadPhoto(uri: Uri): Single<String> {
        // The URL request runs on the io scheduler, and the upload starts only after its response
        // arrives.
        return coreClient.createUploadUrlFromUri(uri)
            .subscribeOn(schedulerProvider.io())
            .flatMap { response ->
                val fileUrl = response.result.fileUrl
                // Form field names are lowercased before posting, and if two names differ only by
                // case, associate keeps the later value.
                val fields = response.result.fields.associate { it.name.lowercase() to it.value }
                val multipartUrl = response.result.url
                // toSingleDefault emits fileUrl, not the multipart URL, once the upload
                // Completable finishes; an upload error fails the Single instead.
                postMultipartFile(fields, uri, multipartUrl).toSingleDefault(fileUrl)
            }
    }

    /**
     * Returns null when the mutation response carries no self user.
     */
    private suspend fun updateUser(userInput: Core_UpdateUserV2Input): String? {
        val selfInfo = coreClient.updateUser(userInput).self.user

        return selfInfo?.id
    }

    /**
     * Only records the terms agreement through coreClient.
     */
    override suspend fun syncAll() {
        coreClient.setUserTermsAgreement()
    }

    override suspend fun getConnectionInfo(connectionId: String): ContactInfo? {
        return db.getConnectionById(connectionId)
    }

    override fun sendConnectionRequest(
        userId: String,
        connectionRequestContext: ConnectionRequestContext,
        message: String?
    ): Completable {
        // presentIfNotNull turns a null target, source or message into Optional.Absent, so that
        // field is left out of the input.
        val sendConnectionRequestInput = Core_SendConnectionRequestInput(
            userId,
            Optional.presentIfNotNull(connectionRequestContext.connectionTarget),
            Optional.presentIfNotNull(connectionRequestContext.connectionSource),
            Optional.presentIfNotNull(message)
        )
        return coreClient.sendConnectionRequest(sendConnectionRequestInput)
            .doOnComplete {
                // Runs only after the request completes successfully, so a failed request leaves
                // the person's status unchanged.
                personStatusChangeCommunicator.updatePersonStatus(
                    PersonStatusChange(PersonIdentifier.User(userId), ContactStatus.PENDING)
                )
            }
    }

    override fun observeConnectionStatus(connectionId: String): Flow<Connection2?> {
        // A null connection makes requireNotNull throw inside map, which ends the flow with that
        // exception.
        return coreClient.observeConnection(connectionId)
            .map { connectionDataConverter.convert(requireNotNull(it.connection)) }
    }

    override suspend fun saveContent(
        contentContext: ContentContext
    ): MyBookmarksViewData = withContext(ioDispatcher) {
        when (contentContext) {
            is ContentContext.Community -> {
                // Only the community branch requires a non-null response; the event branch passes
                // the client result on unchecked.
                val communityViewResponse = requireNotNull(
                    coreClient
                        .getCommunityViewWithBookmarks(contentContext.communityId)
                        .response
                )
                myBookmarksViewDataConverter.mapCommunityViewCounts(communityViewResponse)
            }
            is ContentContext.Event -> {
                myBookmarksViewDataConverter.mapEventViewCounts(coreClient.getEventViewWithBookmarks(contentContext.eventId))
            }
        }
    }

    override fun getCurrentLanguage(): String? = sessionManager.selfId

    override suspend fun setAppLanguage(appLanguage: AppLanguage) {
        val coreLanguage = LanguageCodeFormatter.toCoreLanguage(appLanguage)
        // presentIfNotNull leaves language absent when the formatter yields null, and the returned
        // user id is discarded.
        this.updateUser(Core_UpdateUserV2Input(language = Optional.presentIfNotNull(coreLanguage)))
    }

    fun updateEventPerson(
        eventPersonId: String,
        fields: List<Core_CustomFieldUnionInput>
    ): Single<UpdateEventPersonMutation.Data?> = coreClient.updateEventPerson(eventPersonId, fields)

    /**
     * For example, a rating of 0.5 or a null rating is sent as null, while 3 is sent as 3.0f.
     */
    override suspend fun saveConnectionInfo(info: ContactInfo, enqueueSyncOnError: Boolean) {
        // Ratings below 1 are sent as no rating
        val rating = info.rating?.toFloat()?.takeIf { it >= 1 }
        // If updateConnection throws, the insert in this block is skipped; if the insert itself
        // throws, onFailure tries it again.
        runCatching {
            updateConnection(info.id, info.note ?: "", rating)
            db.insertContact(info)
        }.onFailure {
            // syncContactInfos passes false, so a failure during a batch sync does not enqueue
            // another sync.
            if (enqueueSyncOnError) {
                contactInfoSynchronizationEnqueuer.enqueueContactInfoWork()
            }
            // Stores a copy rebuilt from only the id, the unfiltered rating and the note; the
            // failure is not rethrown, so callers see success unless this insert throws.
            saveContactInfo(ContactInfo(info.id, info.rating, info.note))
        }
    }

    override fun scanBadge(
        content: String,
        eventId: String,
        note: String?,
        rating: Double?
    ): Single<ScanBadgeResult> {
        return coreClient
            .scanBadge(content, eventId, note, rating)
            .map { response ->
                scanCodeResultConverter.convert(response.result)
            }
    }

    override suspend fun setPresenceHidden(hidePresenceStatus: Boolean) {
        // Optional.present sends the flag even when it is false.
        updateUser(Core_UpdateUserV2Input(hidePresenceStatus = Optional.present(hidePresenceStatus)))
    }

    private suspend fun saveContactInfo(info: ContactInfo) {
        db.insertContact(info)
    }

    private suspend fun updateConnection(
        userId: String,
        note: String,
        rating: Float?,
    ) = coreUserApiClient.updateConnection(userId, note, rating)

    private fun postMultipartFile(fields: Map<String, String>, pathFile: Uri, multipartUrl: String) =
        amazonClient.uploadImage(fields, pathFile, multipartUrl)

    /**
     * For each contact list from the database, every contact is resent with saveConnectionInfo.
     * Contacts inside one chunk run together through merge, and the chunks run one after another
     * through concat. For example, 15 contacts give chunks of 7, 7 and 1, so at most 7 run at
     * once. doOnError logs through SyncErrorHandler and still passes the error on.
     */
    fun syncContactInfos(): Completable {
        return db.allContacts
            .subscribeOn(schedulerProvider.io())
            .flatMapCompletable {
                // rxCompletable is cold, so no save starts until its chunk is subscribed.
                val saveConnectionCompletables =
                    it.map { connection -> rxCompletable { saveConnectionInfo(connection, enqueueSyncOnError = false) } }

                // Contact infos are processed in chunks of 7
                saveConnectionCompletables
                    .chunked(7)
                    .map { chunk -> chunk.map { it.toObservable<Any>() } }
                    .map { io.reactivex.rxjava3.core.Observable.merge(it) }
                    .let { io.reactivex.rxjava3.core.Observable.concat(it) }
                    .ignoreElements()
                    .subscribeOn(schedulerProvider.io())
            }.doOnError(SyncErrorHandler)
    }
}
