/*
 * Buffers tracking events in a local database and uploads them to TrackingApi as newline-separated
 * JSON. addEvent saves each event, then either restarts a 10 s timer or, from the fourth event
 * counted, flushes once the insert finishes. flush loads all stored events, stamps each with its
 * age, sends them in batches and deletes each batch after it is sent. The synchronized public
 * methods share eventCount and scheduledFlush, and flushInProgress stops a second flush from
 * starting while an upload runs.
 */
package tracking

import com.dravono.apps.core.common.ErrorReporter
import com.dravono.apps.tracking.data.db.TrackingDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import logging.Logger
import org.json.JSONObject
import app.schedulers.SchedulerProvider
import tracking.api.TrackingApi
import tracking.db.StoredEvent

class TrackingEventBuffer(
    private val database: TrackingDatabase,
    private val api: TrackingApi,
    private val schedulerProvider: SchedulerProvider,
) {
    /**
     * Counts the events added since the last flush or clear, because resetScheduledFlush sets it
     * back to 0.
     */
    private var eventCount = 0
    private var scheduledFlush: Disposable? = null
    /**
     * This flag is written from Rx callbacks, and doFinally runs on the io scheduler, so it is
     * read and written on different threads.
     */
    @Volatile
    private var flushInProgress = false

    private fun resetScheduledFlush() {
        eventCount = 0
        // The field is not set to null, so later dispose calls hit an already disposed timer and
        // do nothing.
        scheduledFlush?.dispose()
    }

    /**
     * Each body ends with a newline, so bodies {"a":1} and {"b":2} join into two lines with a
     * trailing newline.
     */
    private fun joinEventsToJson(events: List<StoredEvent>): String =
        events.fold("") { joined, storedEvent ->
            buildString {
                append(joined)
                append(storedEvent.eventBody)
                append('\n')
            }
        }

    // Uploads the events in batches of 500 and deletes each batch locally once it has been sent
    private fun uploadBatches(events: List<StoredEvent>): Completable {
        if (events.isEmpty()) {
            return Completable.complete()
        }

        return Completable.concat(
            events
                .map {
                    // Age of the event in milliseconds, such as a time of 1000 with now at 4500
                    // giving "3500ms", added as delta_time.
                    val deltaTime = ZonedDateTime.now().toInstant().toEpochMilli() - it.time
                    StoredEvent(it.id, JSONObject(it.eventBody).put("delta_time", "${deltaTime}ms").toString(), it.time)
                }.chunked(500)
                .map { batch ->
                    api
                        .sendEvents(joinEventsToJson(batch))
                        .andThen(Completable.defer { database.eventDao().deleteByIds(batch.map { it.id }) })
                },
        )
    }

    private fun persistEvent(event: StoredEvent) {
        // The value is read before the insert, and doFinally below flushes whether the insert
        // succeeds or fails.
        val flushAfterInsert = eventCount > 3
        database
            .eventDao()
            .insert(event)
            .subscribeOn(schedulerProvider.io())
            .doFinally { if (flushAfterInsert) flush() }
            .subscribeBy(
                onError = {
                    Logger.error(it, "Error logging the tracking event!")
                    ErrorReporter.report(it)
                },
                onComplete = { Logger.log("Logged event: $event") },
            )
    }

    @Synchronized
    fun clearEvents() {
        resetScheduledFlush()

        database
            .eventDao()
            .deleteAll()
            .subscribeOn(schedulerProvider.io())
            .subscribeBy(
                onError = { Logger.error(it, "Error clearing tracking database") },
                onComplete = { Logger.log("Tracking database cleared!") },
            )
    }

    @Synchronized
    fun flush() {
        // A call made while an upload runs returns at once, without resetting the counter or the
        // timer.
        if (flushInProgress) {
            return
        }

        resetScheduledFlush()

        database
            .eventDao()
            .getAll()
            .subscribeOn(schedulerProvider.io())
            .doOnSubscribe { this.flushInProgress = true }
            .doFinally { this.flushInProgress = false }
            .flatMapCompletable { uploadBatches(it) }
            .subscribeBy(
                onError = { Logger.error(it, "Error flushing tracking data") },
                onComplete = { Logger.log("Successfully flushed tracking data") },
            )
    }

    @Synchronized
    fun addEvent(event: StoredEvent) {
        // Reset the scheduled flush of events
        scheduledFlush?.dispose()
        eventCount++

        // Save the event to a database
        persistEvent(event)

        // The fourth event since the last reset flushes once it has been saved. Otherwise the 10 s
        // timer restarts with each new event.
        if (eventCount <= 3) {
            // When the count is above 3 no new timer is set, because persistEvent flushes instead.
            // The stored timer lets the next addEvent, flush or clearEvents cancel it.
            scheduledFlush =
                Completable
                    .timer(10000, TimeUnit.MILLISECONDS, schedulerProvider.computation())
                    .subscribeBy(onComplete = { flush() })
        }
    }

    companion object
}
