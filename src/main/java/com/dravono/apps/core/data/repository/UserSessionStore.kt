package com.dravono.apps.core.data.repository

import app.connection2.ExhibitorPermission
import com.dravono.apps.data.model.SelfUser
import person.EventSettings
import reactive.Completion
import reactive.SessionStateStream
import reactive.UserStream

interface UserSessionStore {
    val currentUser: SelfUser?
    fun hasSession(): Boolean
    fun setCurrentUser(user: SelfUser?)
    fun getSessionStateFlow(): SessionStateStream<Int>

    val userFlow: UserStream<SelfUser>

    /**
     * It returns a Completion, so callers learn only success or failure, not a user.
     */
    fun loginWithCredentials(key: String, secret: String): Completion
    fun registerCredentials(key: String, secret: String): Completion

    fun isLoggedIn(): Boolean

    fun logout(): Completion

    fun clearSession()
    /**
     * The access and refresh tokens are always stored together in one call.
     */
    fun saveTokens(accessToken: String, refreshToken: String?)
    /**
     * This is the suspending counterpart of getCurrentUser, which returns synchronously.
     */
    suspend fun fetchCurrentUser(): SelfUser
    suspend fun getExhibitorMembers(
        myUserId: String,
        eventId: String,
        exhibitorId: String
    ): List<ExhibitorPermission>
    suspend fun getEventSettings(eventId: String?): EventSettings
}
