/*
 * Streams schedule data from MyScheduleApiClient and turns each GraphQL response into domain
 * values through ScheduleConverter: paged ScheduleItem2 results for a community, or a
 * ScheduleEvent for an event. Each public method calls the client right away to get a source flow
 * and wraps it in a private Flow class. That class's collect installs a collector that casts,
 * converts and forwards every value. flowOn moves the source and the conversion onto the IO
 * dispatcher, while the caller still receives values in its own context. Both wrappers reach the
 * converter through the repository reference they hold.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.android.coreapi.MyScheduleAtCommunityLevelQuery
import com.dravono.apps.android.coreapi.MyScheduleAtEventLevelQuery
import com.dravono.apps.core.data.graphql.core.MyScheduleApiClient
import event.PagedResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import app.schedule.mapper.ScheduleConverter
import app.schedule.mapper.ScheduleEvent
import app.schedule.mapper.ScheduleItem2

/**
 * Repository implementation for My Schedule operations.
 * Converts the GraphQL responses to domain models.
 */
internal class MyScheduleRepository(
    private val coreMyScheduleClient: MyScheduleApiClient,
    private val myScheduleDataConverter: ScheduleConverter,
    private val ioDispatcher: CoroutineDispatcher
) : CommunityFeedRepository {

    /**
     * Observes the schedule at community level, converted on the IO dispatcher.
     */
    override fun getCommunityPosts(
        communityId: String,
        after: String?
    ): Flow<PagedResult<ScheduleItem2>> =
        CommunityScheduleFlow(
            source = coreMyScheduleClient.getMyScheduleAtCommunityLevel(communityId, after),
            repository = this
        ).flowOn(ioDispatcher)

    /**
     * Observes the schedule at event level, converted on the IO dispatcher.
     */
    override fun getEventFeed(eventId: String): Flow<ScheduleEvent> =
        EventScheduleFlow(
            source = coreMyScheduleClient.getMyScheduleAtEventLevel(eventId),
            repository = this,
            eventId = eventId
        ).flowOn(ioDispatcher)

    /**
     * Community schedule data stream that converts each response to a paged result.
     */
    private class CommunityScheduleFlow(
        private val source: Flow<MyScheduleAtCommunityLevelQuery.Data>,
        private val repository: MyScheduleRepository
    ) : Flow<PagedResult<ScheduleItem2>> {

        // Collection is lazy: nothing reads the source until a caller collects this flow. Each
        // collect call starts its own collection of the source with a fresh collector.
        override suspend fun collect(collector: FlowCollector<PagedResult<ScheduleItem2>>) {
            source.collect(CommunityScheduleCollector(collector, repository))
        }

        // The type parameter T exists only so the collector can be handed to source.collect; emit
        // casts each value back to the community query data that the source flow yields.
        private class CommunityScheduleCollector<T>(
            private val collector: FlowCollector<PagedResult<ScheduleItem2>>,
            private val repository: MyScheduleRepository
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                // The source is typed as MyScheduleAtCommunityLevelQuery.Data, so every value
                // arriving here has that type.
                val data = value as MyScheduleAtCommunityLevelQuery.Data

                // Convert all items to ScheduleItem2
                val items = repository.myScheduleDataConverter.toCommunitySchedule(data)

                // One converted page is emitted per source response, so a source that emits three
                // times gives three pages downstream, in the same order.
                collector.emit(items)
            }
        }
    }

    /**
     * Event schedule data stream that converts each response for the given event.
     */
    private class EventScheduleFlow(
        private val source: Flow<MyScheduleAtEventLevelQuery.Data>,
        private val repository: MyScheduleRepository,
        private val eventId: String
    ) : Flow<ScheduleEvent> {

        /**
         * Same lazy pattern as the community flow; eventId is carried along because the event
         * conversion needs it.
         */
        override suspend fun collect(collector: FlowCollector<ScheduleEvent>) {
            source.collect(EventScheduleCollector(collector, repository, eventId))
        }

        /**
         * Holds eventId so every response from this source is converted for the same event.
         */
        private class EventScheduleCollector<T>(
            private val collector: FlowCollector<ScheduleEvent>,
            private val repository: MyScheduleRepository,
            private val eventId: String
        ) : FlowCollector<T> {

            override suspend fun emit(value: T) {
                // Values come only from the event-level query source, so the cast matches its
                // type.
                val data = value as MyScheduleAtEventLevelQuery.Data

                // Convert all items to ScheduleEvent
                val schedule = repository.myScheduleDataConverter.toEventSchedule(data, eventId)

                // Emits one ScheduleEvent per response; no paging wrapper is used on the event
                // path.
                collector.emit(schedule)
            }
        }
    }
}
