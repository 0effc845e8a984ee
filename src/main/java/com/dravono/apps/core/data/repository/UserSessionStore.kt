/*
 * Contract for the signed-in user's session, covering holding and observing the current SelfUser,
 * credential login, registration, logout and token saving. It also offers suspending lookups for
 * the user, exhibitor members and event settings. Login, registration and logout return RxJava
 * Completables.
 */
package com.dravono.apps.core.data.repository

import app.connection2.ExhibitorPermission
import com.dravono.apps.data.model.SelfUser
import person.EventSettings
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface UserSessionStore {
    val currentUser: SelfUser?
    fun hasSession(): Boolean
    fun setCurrentUser(user: SelfUser?)
    fun getSessionStateFlow(): Single<Int>

    val userFlow: Observable<SelfUser>

    /**
     * It returns a Completable, so callers learn only success or failure, not a user.
     */
    fun loginWithCredentials(key: String, secret: String): Completable
    fun registerCredentials(key: String, secret: String): Completable

    fun isLoggedIn(): Boolean

    fun logout(): Completable

    fun clearSession()
    /**
     * The refresh token is nullable, so an access token can be saved on its own.
     */
    fun saveTokens(accessToken: String, refreshToken: String?)
    suspend fun fetchCurrentUser(): SelfUser
    suspend fun getExhibitorMembers(
        myUserId: String,
        eventId: String,
        exhibitorId: String
    ): List<ExhibitorPermission>
    suspend fun getEventSettings(eventId: String?): EventSettings
}
