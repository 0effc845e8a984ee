/*
 * Repository for events that joins the GraphQL client, the local event store and an in-memory
 * snapshot cache, and exposes the results as Rx streams, Flows and suspend calls. Network results
 * are converted to the app's event models, and `saveEvent` upserts them into the store while
 * keeping the stored timezone toggle. The event lists write their pages into the store as a side
 * effect while the pages are emitted. A companion object holds state that every instance shares:
 * the in-flight map for `clearEventCache`, the list returned by `getEventIds`, and a relay that
 * carries event ids from `refreshEvent` to `observeCurrentEventId`.
 */
package com.dravono.apps.core.data

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.android.coreapi.fragment.EventBasicInfo
import com.dravono.apps.android.coreapi.type.Core_EventStatusEnum
import com.dravono.apps.android.coreapi.type.Core_EventsFilterInput
import com.dravono.apps.android.coreapi.type.Core_ExportEventAgendaAsICalendarInput
import com.dravono.apps.android.coreapi.type.Core_SortOrderEnum
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.model.PageResponse
import com.dravono.apps.core.data.repository.EventRepository
import com.dravono.apps.core.data.repository.EventRepository2
import app.event.BasicEventData
import app.event.BasicEventDataConverter
import app.event.EventConverter
import app.event.EventDomainData
import app.event.EventIdentifier
import app.event.ExhibitorKey as EventKey
import app.event.EventWithDomainData
import app.event.toExhibitorKey as toEventKey
import app.event2.EventInfoMapper as EventBasicInfoToEventConverter
import app.event2.EventRepository as EventDao
import app.event2.EventFields
import app.event2.EventDataMapper as EventQueryToEventConverter
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.withContext
import app.beltebex.OfflineLeadQualificationFormsSyncer
import app.calls.RoundtableRoom
import rxutils.asObservable
import app.schedulers.SchedulerProvider
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

class EventsRepository(
    private val coreClient: CoreApolloClient,
    private val eventRepository: EventRepository,
    private val eventDao: EventDao,
    private val eventsCache: EventsCache,
    private val schedulerProvider: SchedulerProvider,
    private val detailsConverter: EventConverter,
    private val eventBasicInfoToEventConverter: EventBasicInfoToEventConverter,
    private val eventQueryToEventConverter: EventQueryToEventConverter,
    private val basicEventDataConverter: BasicEventDataConverter,
    private val ioDispatcher: CoroutineDispatcher,
    private val selectedEventStorage: SelectedEventRepository,
    private val qualificationFormsWriter: OfflineLeadQualificationFormsSyncer,
) : EventRepository2 {


    /**
     * Returns whatever `selectedEventStorage.getUserId()` holds, and null when nothing is stored.
     */
    override fun getCurrentEventId(): String? = selectedEventStorage.getUserId()

    /**
     * Emits the cached event first, then every event from the repository after it has been saved to the db.
     */
    override fun getEventBasicInfo(eventId: String): Flow<EventFields> =
        eventRepository.observeEventSummary(eventId).map<BasicEventData, EventFields> { eventInfo ->
            val event = eventBasicInfoToEventConverter.toEvent(eventInfo)
            // The flow waits for the upsert and emits the stored version, so a timezone toggle
            // saved earlier wins over the converted summary.
            saveEvent(event).await()
        }.onStart {
            // A null snapshot emits nothing, and the flow then starts with the first repository
            // summary.
            getEventSnapshot(eventId)?.let { emit(it) }
        }.flowOn(ioDispatcher)

    override fun observeEventSchedule(eventId: String) = eventDao.observeById(eventId)

    override fun ongoingEvents(
        after: String?,
        communityId: String
    ): Observable<PageResponse<BasicEventData>> {
        // Ongoing events are sorted newest first, like the past list; only the upcoming list uses
        // ascending order.
        return coreClient.fetchEventList(
            communityId,
            after,
            Core_EventsFilterInput(Optional.Present(Core_EventStatusEnum.ON_GOING)),
            Core_SortOrderEnum.DESC,
        ).mapEvents()
    }

    override fun getRoundtable(roundtableId: String): Single<RoundtableRoom> {
        // The `error` call throws an IllegalStateException inside `map`, so a response without
        // room data (or with a different room type) ends the Single with an error instead of
        // emitting null.
        return coreClient.joinRoundtable(roundtableId).map {
            it.response.roomData?.onCore_VonageRoundtableRoomData?.run {
                RoundtableRoom(apiKey, sessionId, token)
            } ?: error("Roundtable room data is null")
        }
    }

    override fun pastEvents(
        after: String?,
        communityId: String
    ): Observable<PageResponse<BasicEventData>> {
        return coreClient.fetchEventList(
            communityId,
            after,
            Core_EventsFilterInput(Optional.Present(Core_EventStatusEnum.PAST)),
            Core_SortOrderEnum.DESC,
        ).mapEvents()
    }

    override fun clearEventCache(eventId: String) {
        // Skips events that are marked as fetched
        if (fetchedEvents[eventId] == true) {
            return
        }
        val eventKey = EventKey.Id(eventId)
        // The CacheOnly fetch runs first, and only if it completes without emitting is the
        // NetworkOnly fetch subscribed. The call is fire-and-forget: errors are logged and nothing
        // is returned to the caller.
        coreClient.fetchEvent(eventKey, FetchPolicy.CacheOnly)
            .doOnSubscribe {
                // The flag is set when the subscription starts and cleared in `doFinally` on
                // completion, error or dispose, so a second call for the same id while a fetch is
                // running returns early.
                fetchedEvents[eventId] = true
            }
            .subscribeOn(schedulerProvider.io())
            .switchIfEmpty(
                coreClient.fetchEvent(eventKey, FetchPolicy.NetworkOnly)
            )
            .doFinally {
                fetchedEvents[eventId] = false
            }
            .subscribeBy(onError = { logEventFetchError(it) })

    }


    /**
     * Returns the event with its domain data; the qualification forms and the event are stored first.
     */
    override fun getEvent(eventIdentifier: EventIdentifier): Observable<EventWithDomainData> {
        // Every emission from the client runs the full conversion and the two saves, so one
        // network result and one cached result for the same event are each stored.
        return coreClient.fetchEvent(eventIdentifier.toEventKey()).map {
            detailsConverter.convert(it.event)
        }.flatMapSingle { eventDomainData ->
            rxSingle(ioDispatcher) {
                // The qualification forms are saved before the event, and the event is saved only
                // after that Single succeeds; a failure in either save ends this Observable with
                // an error.
                qualificationFormsWriter.saveQualificationForms(
                    eventDomainData.id,
                    eventDomainData.exhibitorMemberData
                )
            }.flatMap {
                convertAndSaveEvent(eventDomainData).map { event ->
                    EventWithDomainData(eventDomainData, event)
                }
            }
        }.doOnNext {
            // Overwrites the shared list with the latest event's `translationRawLanguages`, or an
            // empty list when it is null; `getEventIds` then returns this value.
            cachedEventIds = it.eventDomainData.translationRawLanguages ?: emptyList()
        }
    }

    override fun getEventSnapshot(eventId: String): EventFields? = eventsCache.getEvent(eventId)

    /**
     * Loads the event from the network when it is not in the db yet.
     */
    override fun assertEventInDb(eventId: String) {
        // The Maybe is widened to EventFields so it can fall back to a Single that loads the
        // event summary from the repository. That fallback saves the event as it loads it. This is
        // fire-and-forget, and failures are only logged.
        eventDao.get(eventId)
            .map<EventFields> { it }
            .switchIfEmpty(rxSingle<EventFields>(ioDispatcher) {
                // `first()` takes one summary and cancels the flow. If the flow ends without
                // emitting, it throws, and `logUpsertError` logs that.
                val eventInfo = eventRepository.observeEventSummary(eventId).first()
                saveEvent(eventBasicInfoToEventConverter.toEvent(eventInfo)).await()
            })
            .subscribeOn(schedulerProvider.io())
            .subscribeBy(onError = { logUpsertError(it) })
    }

    /**
     * The relay is a PublishRelay, so subscribers get only the ids accepted after they subscribe,
     * and the stream never completes or errors.
     */
    override fun observeCurrentEventId(): Observable<String> = eventIdRelay.asObservable()


    override fun refreshEvent(eventId: String){
        // Every call emits, even when the id is the same as the last one.
        eventIdRelay.accept(eventId)
    }

    override fun suggestedEvents(
        communityId: String,
        after: String?
    ): Observable<PageResponse<BasicEventData>> {
        return coreClient.fetchSuggestedEvents(communityId, after).mapEvents()
    }
    override fun upcomingEvents(
        after: String?,
        communityId: String
    ): Observable<PageResponse<BasicEventData>> {
        return coreClient.fetchEventList(
            communityId,
            after,
            Core_EventsFilterInput(Optional.Present(Core_EventStatusEnum.UPCOMING)),
            Core_SortOrderEnum.ASC,
        ).mapEvents()
    }

    /**
     * Null when no id is stored, or when the snapshot cache has no entry for it.
     */
    override fun getCurrentEvent(): EventFields? {
        return selectedEventStorage.getUserId()?.let{ eventId ->
            eventsCache.getEvent(eventId)
        }
    }

    override fun getEventIds(): List<String> {
        return if(selectedEventStorage.getUserId() != null){
            // The list is shared through the companion object and is empty until `getEvent` has
            // emitted at least once.
            cachedEventIds
        }
        else emptyList()
    }

    override fun observeEventToken(
        eventId: String,
        includeConfirmedMeetings: Boolean,
        includePendingMeetings: Boolean,
        includeProgram: Boolean
    ): Maybe<String> {
        // The three flags are always sent as present values, so false is passed explicitly rather
        // than left out.
        return Core_ExportEventAgendaAsICalendarInput(
            Optional.Present(includeConfirmedMeetings),
            Optional.Present(includePendingMeetings),
            Optional.Present(includeProgram),
        ).let { input ->
            coreClient.exportMeetingCalendar(eventId, input)
                .lastElement()
        }
    }

    override suspend fun toggleTimezoneSettings(
        eventId: String
    ): EventFields? {
        return withContext(ioDispatcher) {
            // Returns null without writing when the event is not stored. Otherwise it flips the
            // flag (true becomes false), writes the row and returns the updated copy.
            eventDao.get(eventId).awaitSingleOrNull()?.let { event ->
                val updatedEvent = event.copy(toggledTimezoneDisplay = !event.toggledTimezoneDisplay)
                eventDao.insert(updatedEvent).await()
                updatedEvent
            }
        }
    }

    override suspend fun joinPublicEventAsAdmin(eventId: String): BasicEventData {
        return withContext(ioDispatcher) {
            // The returned data does not wait for the database write, because `convertAndStore`
            // only starts it in the background.
            convertAndStoreBasicInfo(coreClient.joinPublicEventAsAdmin(eventId))
        }
    }

    /**
     * Shared by the suggested, ongoing, past and upcoming lists: it converts each page to
     * BasicEventData and stores it before passing the page on.
     */
    private fun Observable<PageResponse<EventBasicInfo>>.mapEvents() =
        this.map {
            it.map { eventInfo ->
                basicEventDataConverter.convert(eventInfo)
            }
        }.doOnNext {
            // Caching runs as a separate subscription, so the page is emitted downstream without
            // waiting for the writes.
            cacheEventPage(it)
        }

    private fun cacheEventPage(events: PageResponse<BasicEventData>) {
        // Events are saved one by one. A failed save is logged and turned into completion by
        // `onErrorComplete`, so one bad item does not stop the rest of the page.
        Observable.fromIterable(events.items)
            .map { eventBasicInfoToEventConverter.toEvent(it) }
            .flatMapMaybe { event ->
                saveEvent(event).doOnError { logCacheError(it) }.onErrorComplete()
            }
            .subscribeBy(onError = { logCacheError(it) })
    }

    private fun convertAndSaveEvent(eventDomainData: EventDomainData): Single<Event> {
        // Unlike the other paths, this maps the full domain data, not the basic info.
        return saveEvent(eventQueryToEventConverter.map(eventDomainData))
    }

    private fun convertAndStoreBasicInfo(eventInfo: EventBasicInfo): BasicEventData {
        return basicEventDataConverter.convert(eventInfo).also { eventData ->
            eventBasicInfoToEventConverter
                .toEvent(eventData)
                .let(::convertAndStore)
        }
    }

    private fun convertAndStore(event: Event) {
        // Fire-and-forget on the io scheduler; callers get no signal of success, and failures are
        // only logged.
        saveEvent(event)
            .subscribeOn(schedulerProvider.io())
            .subscribeBy(onError = { logAsyncUpsertError(it) })
    }

    /**
     * Upserts the event, keeping the timezone display setting of the stored event.
     */
    private fun saveEvent(event: Event): Single<Event> {
        // Example: the stored row has `toggledTimezoneDisplay = true` and the incoming event has
        // false, so true is written. With no stored row, the incoming event is written as it is.
        return eventDao.get(event.id)
            .map { existingEvent ->
                event.copy(toggledTimezoneDisplay = existingEvent.toggledTimezoneDisplay)
            }
            .defaultIfEmpty(event)
            .flatMap { eventToUpsert ->
            eventDao.insert(eventToUpsert).toSingleDefault(eventToUpsert)
        }
    }

    private fun logEventFetchError(it: Throwable) {
        Timber.e(it, "Error fetching event data")
    }

    private fun logUpsertError(it: Throwable) {
        // Logs a fixed message only; the throwable is not passed to Timber.
        Timber.e("Error upserting event in the database.  ")
    }

    private fun logCacheError(it: Throwable) {
        Timber.e(it, "Error caching events")
    }

    private fun logAsyncUpsertError(it: Throwable) {
        Timber.e(it, "Error upserting to the db")
    }

    private companion object {
        /**
         * Shared by all instances, so the in-flight check in `clearEventCache` works across
         * repositories.
         */
        var fetchedEvents = ConcurrentHashMap<String, Boolean>()
        var cachedEventIds = listOf<String>()
        private val eventIdRelay: PublishRelay<String> = PublishRelay.create()
    }
}
