package com.dravono.apps.core.data.repository

import io.reactivex.rxjava3.core.Observable

/** Logging out: the logged-out signal, the full logout, and the local wipe alone. */
interface LogoutRepositoryApi {
    /** Emits whether the session was revoked each time the user is logged out. */
    fun observeLoggedOut(): Observable<Boolean>

    suspend fun logOut()

    suspend fun clearAppDataSilently()
}
