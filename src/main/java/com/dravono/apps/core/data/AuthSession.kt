/*
 * Exposes the signed-in user, the current LoginState2 and an Observable of it, a refresh token,
 * and a logged-in check.
 */
package com.dravono.apps.core.data

import com.dravono.apps.data.model.SelfUser
import io.reactivex.rxjava3.core.Observable
import session2.LoginState2

interface AuthSession {
  val safeSelfUser: SelfUser?
  val sessionMode: LoginState2
  val sessionModeObservable: Observable<LoginState2>
  val refreshToken: String?
  fun isLoggedIn(): Boolean
}
