/*
 * Backs the app's user session. Login and registration go through the authorization client, store
 * the returned tokens, then fetch the signed-in user and keep it in SessionManager, which holds
 * all persisted session state. The Rx methods (login, registration, user stream, logout) return
 * composed chains. The suspend methods query the GraphQL clients and return converted results
 * without storing them. currentUser returns whatever the last successful requestSelfUser or
 * setCurrentUser wrote.
 */
package com.dravono.apps.core.data

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.dravono.apps.core.data.graphql.CoreApolloClient
import com.dravono.apps.core.data.graphql.core.AuthorizationAccessApiClient
import com.dravono.apps.core.data.graphql.core.ExhibitorPermissionsDataSource
import com.dravono.apps.core.data.repository.UserSessionStore
import com.dravono.apps.data.model.SelfUser
import person.EventSettings
import person.MeDataConverter
import person.MyExhibitorPermissionsConverter
import reactive.RxConversions
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import app.connection2.ExhibitorPermission
import app.connection2.SelfUserConverter

class AccessRepository(
    private val context: Context,
    private val firebaseMessaging: FirebaseMessaging,
    private val coreApolloClient: CoreApolloClient,
    private val meApolloClient: ExhibitorPermissionsDataSource,
    private val authorizationAccessApiClient: AuthorizationAccessApiClient,
    private val sessionManager: SessionManager,
    private val selfUserConverter: SelfUserConverter,
    private val meDataConverter: MeDataConverter,
    private val myExhibitorPermissionsConverter: MyExhibitorPermissionsConverter,
) : UserSessionStore {

    // Emits the stored user first, if any, then the one fetched from the server
    override val userFlow: Observable<SelfUser>
        get() {
        // The stored user is read when the property is read, not when the stream is subscribed.
        // Single.concat subscribes to the server fetch only after the cached Single completes, so
        // a subscriber sees at most two users.
        return Single.concat(listOfNotNull(currentUser?.let { Single.just(it) }, requestSelfUser())).toObservable()
    }

    override val currentUser: SelfUser?
        get() {
        return sessionManager.safeSelfUser
    }

    override fun loginWithCredentials(key: String, secret: String): Completable {
        return authorizationAccessApiClient.loginWithSecret(
            key = key,
            secret = secret
        ).doOnSuccess {
            // Tokens are stored before flatMap starts the user request, so the session already
            // holds them when the self query runs. A failure in either step fails the returned
            // Completable.
            saveTokens(it.authConnection.accessToken, it.authConnection.refreshToken)
        }.flatMap {
            requestSelfUser()
        }.ignoreElement()
    }

    override fun clearSession() {
        // Guest mode clears both tokens and the stored user as well as setting the guest flag.
        sessionManager.startGuestMode()
    }

    override fun registerCredentials(key: String, secret: String): Completable {
        return authorizationAccessApiClient.resetAndLogin(
            key = key,
            secret = secret
        ).doOnSuccess {
            saveTokens(it.authConnection.accessToken, it.authConnection.refreshToken)
        }.flatMap {
            requestSelfUser()
        }.ignoreElement()
    }

    override fun saveTokens(accessToken: String, refreshToken: String?) {
        storeAccessToken(accessToken)
        storeRefreshToken(refreshToken)
    }

    /**
     * Unlike requestSelfUser, this returns the converted user without storing it in the session.
     */
    override suspend fun fetchCurrentUser(): SelfUser {
        val selfQuery = coreApolloClient.getSelf()

        return selfUserConverter.convert(selfQuery)
    }

    override fun setCurrentUser(user: SelfUser?) {
        sessionManager.safeSelfUser = user
    }

    override suspend fun getEventSettings(eventId: String?): EventSettings {
        val eventSettingsQuery = meApolloClient.settings(eventId)

        return meDataConverter.convert(eventSettingsQuery, eventId)
    }

    override fun isLoggedIn(): Boolean {
        return sessionManager.isLoggedIn()
    }

    override fun getSessionStateFlow(): Single<Int> {
        return coreApolloClient.fetchSuggestedEventsCount()
    }

    override suspend fun getExhibitorMembers(
        myUserId: String,
        eventId: String,
        exhibitorId: String
    ): List<ExhibitorPermission> {
        val query = meApolloClient.exhibitorSelfMemberPermissions(myUserId, eventId, exhibitorId)
        return myExhibitorPermissionsConverter.convert(query.members)
    }

    override fun hasSession(): Boolean {
        return sessionManager.isInGuestMode
    }

    override fun logout(): Completable {
        // Fetches the current push token and registers it with the package name as the app id. It
        // completes when that registration completes and does not change the stored tokens or
        // user.
        return firebaseToken
            .flatMapCompletable { token: String ->
                coreApolloClient.registerDeviceId(
                    token = token,
                    appId = context.packageName
                )
            }
    }

    fun getAccessToken() = sessionManager.accessToken

    fun getSelfObservable() = sessionManager.selfObservable

    /**
     * Takes only the first value from fetchSelf. If that stream completes empty, firstOrError
     * fails with NoSuchElementException and nothing is stored. A successful result goes through
     * setCurrentUser, which persists the user and notifies session observers.
     */
    private fun requestSelfUser(): Single<SelfUser> {
        return coreApolloClient
            .fetchSelf()
            .firstOrError()
            .map {
                selfUserConverter.convert(it)
            }
            .doOnSuccess {
                setCurrentUser(it)
            }
    }

    /**
     * Because this is a getter, each access wraps the messaging token task in a new Single.
     */
    private val firebaseToken get() = RxConversions.toSingle(firebaseMessaging.token)


    private fun storeAccessToken(accessToken: String?) {
        sessionManager.accessToken = accessToken
    }

    private fun storeRefreshToken(refreshToken: String?) {
        sessionManager.refreshToken = refreshToken
    }
}
