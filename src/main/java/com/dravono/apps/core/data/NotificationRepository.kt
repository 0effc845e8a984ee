package com.dravono.apps.core.data

import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.model.PageResponse
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.Flow
import app.activity3.NotificationData
import app.activity3.NotificationDataMapper
import app.agenda.ChangeEvent2
import app.request.ConnectionRequestData
import app.request.ConnectionRequestMapper
import app.request.MeetingRequestData
import app.request.MeetingRequestMapper
import app.flows.ApplicationFlowProvider
import app.schedulers.SchedulerProvider
import timber.log.Timber

class NotificationRepository(
    private val coreClient: CoreApolloClient,
    private val schedulerProvider: SchedulerProvider,
    private val notificationDataConverter: NotificationDataMapper,
    private val meetingRequestConverter: MeetingRequestMapper,
    private val connectionRequestConverter: ConnectionRequestMapper,
    private val applicationRtmRepository: ApplicationFlowProvider,
    private val dateProvider: DateProvider,
) : com.dravono.apps.core.data.repository.NotificationRepository {

    /**
     * Starts at 0 so observers get a count before any fetch completes; the relay replays the
     * latest count to each new subscriber.
     */
    private val counterRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
    private var refreshing: Boolean = false
    private var refreshDisposable: Disposable? = null
    /**
     * LATEST keeps only the newest count for a slow consumer, so intermediate counts can be
     * dropped.
     */
    private val counter: Flowable<Int> = counterRelay.toFlowable(BackpressureStrategy.LATEST)

    fun fetchNotifications(
        afterCursor: String?,
        ignoreCache: Boolean,
    ): Observable<NotificationData> {
        return coreClient.fetchNotifications(afterCursor, ignoreCache)
            .map { notificationDataConverter.convert(it) }
    }

    override fun observeCounter(): Flowable<Int> {
        return counter
    }

    /**
     * Ignores calls while a fetch is in flight. The flag is cleared in doFinally, so it resets
     * after completion, error or disposal.
     */
    override fun refreshCounter() {
        if (refreshing) {
            return
        }
        refreshing = true
        // Disposes the previous subscription before its reference is replaced.
        refreshDisposable?.dispose()
        val observable: Observable<Int> = coreClient
            .fetchNotificationCounter()
            .subscribeOn(schedulerProvider.io())
            .doFinally { clearRefreshing() }
        // Errors are only logged; the relay keeps its last published count.
        refreshDisposable = observable.subscribeBy(
            onError = { logCounterRefreshError(it) },
            onNext = { publishCounter(it) }
        )
    }

    fun markNotificationsRead(vararg ids: String): Completable {
        return coreClient.markAsSeen(*ids)
    }

    override fun observeApplication(applicationId: String?): Flow<ChangeEvent2> {
        return applicationRtmRepository.observeApplication(applicationId)
    }

    fun fetchMeetingRequests(
        count: Int,
        afterCursor: String?,
    ): Observable<PageResponse<MeetingRequestData>> {
        return coreClient
            .fetchMeetingRequests(count, afterCursor)
            .map { page -> page.map { meetingRequestConverter.convert(it) } }
    }

    fun fetchConnectionRequests(
        count: Int,
        afterCursor: String?,
    ): Observable<PageResponse<ConnectionRequestData>> {
        return coreClient
            .fetchConnectionRequests(count, afterCursor)
            .map { page -> page.map { connectionRequestConverter.convert(it) } }
    }

    /**
     * Emits ids from both the accepted and rejected streams as they arrive, interleaved in arrival
     * order.
     */
    fun observeCounterChanges(): Observable<String> {
        return Observable.merge(coreClient.acceptedRequestIds, coreClient.rejectedRequestIds)
    }

    fun deleteRequest(requestId: String): Completable {
        return coreClient.rejectRequest(requestId)
    }

    fun cancelConnectionRequest(requestId: String): Completable {
        return coreClient.acceptRequest(requestId)
    }

    /**
     * Sends the current time with the reset and publishes the count the server returns. On error
     * nothing is published, so observers keep the previous count.
     */
    fun resetCounter() {
        val observable = coreClient
            .resetNotificationCounter(dateProvider.now())
            .subscribeOn(schedulerProvider.io())
        observable.subscribeBy(
            onError = { logCounterResetError(it) },
            onSuccess = { publishCounterAfterReset(it) }
        )
    }

    private fun logCounterResetError(throwable: Throwable) {
        Timber.e(throwable, "Error resetting the counter")
    }

    private fun publishCounterAfterReset(count: Int) {
        counterRelay.accept(count)
    }

    private fun clearRefreshing() {
        refreshing = false
    }

    private fun logCounterRefreshError(throwable: Throwable) {
        Timber.e(throwable, "Error refreshing notification counter.")
    }

    private fun publishCounter(count: Int) {
        counterRelay.accept(count)
    }
}
