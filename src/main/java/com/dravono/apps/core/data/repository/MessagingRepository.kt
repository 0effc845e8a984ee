/*
 * Returns the Firebase Messaging registration token as the access token, suspending until the
 * token Task completes or fails.
 */
package com.dravono.apps.core.data.repository

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class MessagingRepository(private val firebaseMessaging: FirebaseMessaging) : AccessTokenProvider {
    override suspend fun getAccessToken(): String {
        return firebaseMessaging.token.await()
    }
}
