package lifecycle

import com.dravono.apps.core.data.AuthSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import session2.LoginState2

/** The watch socket is open only while the user is signed in. */
class SessionLifecycle(sessionManager: AuthSession) : z20.a_2() {
    override val isOpen: Flow<Boolean> =
        sessionManager.sessionModeObservable.asFlow().map { it == LoginState2.LOGGED_IN }.distinctUntilChanged()
}
