/*
 * Gives each collector its own stream of typed updates for one object, taken from the shared
 * socket event stream. Collecting the flow sends a subscribe message, or queues it until the
 * service state reports Connected. The server's SubscribedResponse is then matched by request id
 * to record a subscription id. Later DataUpdateResponses are passed on only when their
 * subscription id matches, and they are decoded and converted through the contract. When a flow
 * ends, its key is unsubscribed and removed. State watching stops once no keys remain.
 */
package com.dravono.apps.socket.repositories

import app.graphql.JsonResponseDecoder
import app.payload.DataUpdateResponse
import app.payload.RtmSubscribeResponse
import app.payload.SubscribedResponse
import app.schedulers.SchedulerProvider
import socket.ObserveKey
import rtm.SubscriptionAction as RtmMessage
import t20.i_2 as ServiceState
import com.dravono.apps.socket.service.RtmSubscriptionService
import com.dravono.apps.socket.service.ServiceStateProvider
import com.dravono.apps.socket.service.UuidGenerator
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RtmObserveEngine<K, T : Any, R>(
    private val rtmSubscribeService: RtmSubscriptionService,
    private val uuidGenerator: UuidGenerator,
    private val payloadParser: JsonResponseDecoder,
    private val provider: ServiceStateProvider,
    private val schedulerProvider: SchedulerProvider,
    private val rtmObserveContract: RtmObserveContract<K, T, R>,
) {

    /**
     * Holds the state watcher only while keys are pending or subscribed. Null means no watcher is
     * running.
     */
    private var connectionDisposable: Disposable? = null
    /**
     * Maps each collector's key to the server subscription id. An entry is added on a matching
     * SubscribedResponse and removed when that collector's flow ends.
     */
    private val subscriptionIds = mutableMapOf<ObserveKey<K>, String>()

    // Keys waiting for the socket to connect before their subscribe message is sent
    private val pendingKeys = mutableSetOf<ObserveKey<K>>()

    /**
     * A fresh request id per call makes two collectors of the same object distinct keys, so each
     * receives only updates for its own subscription. Events for other keys map to null and are
     * dropped by filterNotNull.
     */
    fun observeUpdates(objectId: K): Flow<T> {
        val requestId = uuidGenerator.generateUuid()
        val key = ObserveKey(objectId, requestId)
        return rtmSubscribeService.events()
            .onStart { subscribeOrQueue(key) }
            .map { onSubResponse ->
                onSubResponse.dispatchUpdate(key)
            }
            .onCompletion { removeObserver(key) }
            .filterNotNull()
    }

    /**
     * Confirmation events never emit a value themselves. They only record the id that later data
     * updates are checked against.
     */
    private fun RtmSubscribeResponse.dispatchUpdate(key: ObserveKey<K>): T? = when (this) {
        is SubscribedResponse     -> storeSubscriptionId(key)
        is DataUpdateResponse     -> resolveByStoredId(key)
    }

    private fun isSocketConnected(): Boolean =
        provider.currentState() is ServiceState.Connected

    /**
     * distinctUntilChanged reacts only to changes between connected and not connected. Repeated
     * Connected states therefore do not resend anything.
     */
    private fun startObserving() {
        connectionDisposable = provider.stateObservable()
            .map { it is ServiceState.Connected }
            .distinctUntilChanged()
            .observeOn(schedulerProvider.main())
            .subscribeBy(
                onNext = ::onConnectionChanged,
            )
    }

    /**
     * A disconnect does nothing here. Keys that are already subscribed are not re-queued.
     */
    private fun onConnectionChanged(socketConnected: Boolean) {
        if (socketConnected) {
            pendingKeys.forEach(::sendSubscribe)
            pendingKeys.clear()
        }
    }

    /**
     * Before confirmation there is no stored id for the key, so updates arriving then can't pass
     * this check.
     */
    private fun DataUpdateResponse.resolveByStoredId(key: ObserveKey<K>): T? =
        if (subscriptionId == subscriptionIds[key]) parseResponse(key) else null

    /**
     * Decode failures are swallowed into null, so a malformed payload is dropped and does not end
     * the flow.
     */
    private fun DataUpdateResponse.parseResponse(key: ObserveKey<K>): T? {
        val payload = runCatching {
            payloadParser.decode(payload, rtmObserveContract.payloadSerializer())
        }.getOrNull()
        val update = payload?.let { rtmObserveContract.convert(key.objectId, it) }
        return update
    }

    /**
     * Only the confirmation carrying this key's request id is stored. Confirmations meant for
     * other collectors are ignored.
     */
    private fun SubscribedResponse.storeSubscriptionId(key: ObserveKey<K>): T? {
        if (id == key.requestId) {
            subscriptionIds[key] = payload.subscriptionId
        }
        return null
    }

    /**
     * Exceptions from submit are discarded.
     */
    private fun sendSubscribe(key: ObserveKey<K>) {
        runCatching { rtmSubscribeService.submit(rtmObserveContract.toSubscribeMessage(key)) }
    }

    /**
     * Resetting the field to null lets subscribeOrQueue start a new watcher later.
     */
    private fun stopObservingIfIdle() {
        if (subscriptionIds.isEmpty() && pendingKeys.isEmpty()) {
            connectionDisposable?.apply {
                dispose()
                connectionDisposable = null
            }
        }
    }

    /**
     * Example: while disconnected, two collectors add two keys and start one watcher. On
     * Connected, both subscribe messages are sent.
     */
    private fun subscribeOrQueue(key: ObserveKey<K>) {
        if (isSocketConnected()) {
            sendSubscribe(key)
        } else {
            pendingKeys.add(key)
            if (connectionDisposable == null) startObserving()
        }
    }

    /**
     * Each unsubscribe message carries a newly generated request id.
     */
    private fun sendUnsubscribe(subscriptionId: String) {
        runCatching { rtmSubscribeService.submit(RtmMessage.Unsubscribe(subscriptionId, uuidGenerator.generateUuid())) }
    }

    /**
     * A key that was never confirmed only leaves the pending set, and no unsubscribe is sent for
     * it.
     */
    private fun removeObserver(key: ObserveKey<K>) {
        pendingKeys.remove(key)
        subscriptionIds[key]?.apply {
            sendUnsubscribe(this)
            subscriptionIds.remove(key)
        }
        stopObservingIfIdle()
    }

}
