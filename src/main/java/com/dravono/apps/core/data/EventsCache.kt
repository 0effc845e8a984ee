/*
 * Keeps an in-memory map of up to 100 events keyed by id, fed from the repository. At construction
 * it subscribes on the io scheduler to the recent events, flattened into single items, merged with
 * the all-events stream, and each item overwrites its entry. Lookups answer from the map at once
 * while starting a background reload of that id.
 */
package com.dravono.apps.core.data

import androidx.collection.LruCache
import com.dravono.apps.core.data.db.room.model.event.Event
import app.event2.EventFields
import app.event2.EventRepository
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.schedulers.SchedulerProvider
import timber.log.Timber

class EventsCache(private val eventDao: EventRepository, private val schedulerProvider: SchedulerProvider) {

    /**
     * Bounded by entry count, so once 100 ids are held the least recently used one is evicted on
     * the next put.
     */
    private val cache: LruCache<String, EventFields> = LruCache(100)

    init {
        // Fill the cache from the stored events, then keep it updated with later changes
        Flowable.merge(
            eventDao.observeRecent(100).flatMapPublisher { Flowable.fromIterable(it) },
            eventDao.observeAll()
        )
            .subscribeOn(schedulerProvider.io())
            .subscribeBy(
                onError = { logEventsLoadError(it) },
                onNext = { cacheEvent(it) }
            )
    }

    private fun logEventsLoadError(throwable: Throwable) {
        Timber.e(throwable, "Error loading events from database")
    }

    private fun cacheEvent(event: Event) {
        cache.put(event.id, event)
    }

    private fun loadEventFromDao(eventId: String): Maybe<out EventFields> {
        return eventDao.get(eventId).doOnSuccess { cache.put(eventId, it) }
    }

    /**
     * Returns whatever is already cached, possibly null or older, because the reload it starts
     * finishes asynchronously and only helps later calls.
     */
    fun getEvent(eventId: String): EventFields? {
        refreshEvent(eventId)
        return cache.get(eventId)
    }

    fun refreshEvent(eventId: String) {
        loadEventFromDao(eventId)
            .subscribeOn(schedulerProvider.io())
            .subscribeBy(
                onError = { logEventLoadError(eventId, it) }
            )
    }

    private fun logEventLoadError(eventId: String, throwable: Throwable) {
        Timber.e(throwable, "Error loading event: $eventId")
    }

    companion object
}
