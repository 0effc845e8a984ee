/*
 * Re-emits the same meeting data when its start time passes and again when its end time passes.
 * Delays are measured from the current time. Each delay becomes a delayed single emission on the
 * computation scheduler, and the results are delivered on the main scheduler.
 */
package com.dravono.apps.feature.meetings.logic

import com.dravono.apps.core.common.DateProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import java.time.temporal.ChronoUnit
import java.util.concurrent.TimeUnit
import app.meeting.MeetingData
import app.schedulers.SchedulerProvider
import io.reactivex.rxjava3.functions.Function

class MeetingTimeoutObserver(
    private val dateProvider: DateProvider,
    private val schedulerProvider: SchedulerProvider
) {

    fun scheduleTimeouts(data: MeetingData): Observable<MeetingData> {
        val now = dateProvider.now()
        val timeouts = ArrayList<Long>()

        // Moments already reached are skipped. For example, a meeting that started 5 minutes ago
        // and ends in 10 yields one delay of 600000 ms, while a finished meeting yields none, so
        // the stream completes without emitting.
        if (data.startDate.isAfter(now)) {
            timeouts.add(ChronoUnit.MILLIS.between(now, data.startDate))
        }
        if (data.endDate.isAfter(now)) {
            timeouts.add(ChronoUnit.MILLIS.between(now, data.endDate))
        }

        // flatMap runs both delays at once, so emissions arrive in time order rather than one
        // after the other.
        return Observable.fromIterable(timeouts)
            .flatMap(TimeoutEmitter(data, this))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
    }

    private class TimeoutEmitter(
        private val data: MeetingData,
        private val observer: MeetingTimeoutObserver
    ) : Function<Long, ObservableSource<out MeetingData>> {

        /**
         * t is a delay in milliseconds computed by scheduleTimeouts.
         */
        override fun apply(t: Long): ObservableSource<out MeetingData> {
            return Observable.just(data).delay(t, TimeUnit.MILLISECONDS, observer.schedulerProvider.computation())
        }
    }
}
