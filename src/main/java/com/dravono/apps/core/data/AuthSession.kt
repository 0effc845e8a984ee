package com.dravono.apps.core.data

import com.dravono.apps.data.model.SelfUser
import io.reactivex.rxjava3.core.Observable
import session2.LoginState2

/**
 * Callers must handle a null self user and a null refresh token.
 */
interface AuthSession {
  fun getSafeSelfUser(): SelfUser?
  fun getSessionMode(): LoginState2
  fun getSessionModeObservable(): Observable<LoginState2>
  fun getRefreshToken(): String?
  fun isLoggedIn(): Boolean
}
