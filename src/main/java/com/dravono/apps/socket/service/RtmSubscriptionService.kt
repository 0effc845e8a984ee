/*
 * Contract for receiving subscription responses and submitting subscribe or unsubscribe actions.
 */
package com.dravono.apps.socket.service

import kotlinx.coroutines.flow.Flow
import app.payload.RtmSubscribeResponse
import rtm.SubscriptionAction

interface RtmSubscriptionService {

    fun events(): Flow<RtmSubscribeResponse>

    fun submit(subscriptionAction: SubscriptionAction)
}
