/*
 * Supplies the type-specific parts RtmObserveEngine needs: building the subscribe message,
 * decoding payloads and converting them into results.
 */
package com.dravono.apps.socket.repositories

import socket.ObserveKey
import rtm.SubscriptionAction as RtmMessage
import kotlinx.serialization.KSerializer

interface RtmObserveContract<K, T, R> {
    fun convert(objectId: K, payload: R): T
    fun payloadSerializer(): KSerializer<R>
    fun toSubscribeMessage(key: ObserveKey<K>): RtmMessage
}
