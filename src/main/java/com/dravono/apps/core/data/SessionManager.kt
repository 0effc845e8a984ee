/*
 * Keeps the session (user, tokens and guest flag) in SecureSessionStore and derives the session
 * mode from it on every read. Each change calls fireStateChanges, which pushes the stored user and
 * the current mode into BehaviorRelays. The public observables therefore replay the latest state
 * to new subscribers and drop consecutive repeats.
 */
package com.dravono.apps.core.data

import android.annotation.SuppressLint
import androidx.annotation.Keep
import session2.LoginState2 as SessionMode
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.dravono.apps.data.model.SelfUser
import preferences.SecureSessionStore
import reactive.RxConversions
import io.reactivex.rxjava3.core.Observable

@Keep
class SessionManager(private val sessionPreferencesManager: SecureSessionStore) : AuthSession {


    private val selfUser: SelfUser?
        get() = sessionPreferencesManager.selfUser


    private fun isGuestMode() = sessionPreferencesManager.isGuestMode

    private fun setGuestMode(isGuestMode: Boolean) {
        sessionPreferencesManager.isGuestMode = isGuestMode
    }
    private fun setSelfUser(selfUser: SelfUser?) {
        sessionPreferencesManager.selfUser = selfUser
    }

    @SuppressLint("ApplySharedPref")
    fun deleteAll() {
        sessionPreferencesManager.clear()
        fireStateChanges()
    }

    var accessToken: String?
        get() = sessionPreferencesManager.accessToken
        set(value) {
            sessionPreferencesManager.accessToken = value
        }

    override var refreshToken: String?
        get() = sessionPreferencesManager.refreshToken
        set(value) {
            sessionPreferencesManager.refreshToken = value
        }

    override var safeSelfUser: SelfUser?
        get() = selfUser
        set(value) {
            setSelfUser(value)
            // fireStateChanges has already pushed a non-null stored user, so distinctUntilChanged
            // on selfObservable absorbs this second accept. Setting null leaves the last user in
            // selfRelay.
            fireStateChanges()
            if (value != null) {
                selfRelay.accept(value)
            }
        }

    val selfId: String?
        get() = safeSelfUser?.userId

    // Logged in only when the user and both tokens are stored
    override val sessionMode: SessionMode
        get() {
            // The order of checks matters: a full login wins over the guest flag. For example,
            // with the user and access token stored but the refresh token null, a true guest flag
            // gives GUEST_MODE and a false flag gives LOGGED_OUT.
            return if (selfUser != null && accessToken != null && refreshToken != null) {
                SessionMode.LOGGED_IN
            } else if (isGuestMode()) {
                SessionMode.GUEST_MODE
            } else SessionMode.LOGGED_OUT
        }

    val isInGuestMode: Boolean
        get() = sessionMode == SessionMode.GUEST_MODE

    override fun isLoggedIn(): Boolean = sessionMode == SessionMode.LOGGED_IN

    fun notifyLoggedOut(isSessionRevoked: Boolean) {
        deleteAll()
        // deleteAll has already fired the state, so distinctUntilChanged drops the repeated mode
        // emission.
        loggedOutRelay.accept(isSessionRevoked)
        fireStateChanges()
    }

    fun startGuestMode() {
        accessToken = null
        refreshToken = null
        setSelfUser(null)
        // The flag is set before firing, so observers receive GUEST_MODE.
        setGuestMode(true)
        fireStateChanges()
    }

    private fun fireStateChanges() {
        val selfUser = selfUser
        if (selfUser != null) {
            selfRelay.accept(selfUser)
        }
        sessionModeRelay.accept(sessionMode)
    }

    /**
     * This is a PublishRelay, so the revoked flag reaches only current subscribers. The two
     * BehaviorRelays replay their latest value.
     */
    private val loggedOutRelay = PublishRelay.create<Boolean>()
    private val selfRelay = BehaviorRelay.create<SelfUser>()
    private val sessionModeRelay = BehaviorRelay.create<SessionMode>()

    val loggedOutObservable: Observable<Boolean> = loggedOutRelay
    val selfObservable: Observable<SelfUser> = RxConversions.asObservable(selfRelay).distinctUntilChanged()
    override val sessionModeObservable: Observable<SessionMode> = RxConversions.asObservable(sessionModeRelay).distinctUntilChanged()

    /**
     * This block must stay below the relay declarations. Kotlin runs initializers in declaration
     * order, so relays declared later would still be null here.
     */
    init {
        fireStateChanges()
    }
}
