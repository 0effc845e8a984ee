/*
 * Keeps at most one element watched over a socket connection: watchElement sets the current
 * element and starts a timer that sends a Watch action at once and then every 30 seconds, while
 * leaveElement clears it, stops the timer and sends Leave. A subscription started from the
 * constructor combines socket connection state with login state; when both become true it restarts
 * the timer for the current element, and when either turns false it stops the timer but keeps the
 * element. currentElement and retryDisposable are shared by the public calls and by that stream,
 * which is observed on the main scheduler.
 */
package app.watch

import a60.l
import io.reactivex.rxjava3.core.Observable
import t20.i_2 as ConnectionState
import actions.Action as ElementAction
import actions.ActionTarget as WatchableElement
import app.schedulers.SchedulerProvider
import session2.LoginState2 as LoginState
import com.dravono.apps.core.common.subscribeOnNext
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.socket.service.ActionSender
import com.dravono.apps.socket.service.ServiceStateProvider
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import java.util.concurrent.TimeUnit

class ElementWatchController<T: WatchableElement>(
    private val actionSendService: ActionSender,
    private val provider: ServiceStateProvider,
    private val schedulerProvider: SchedulerProvider,
    private val sessionManager: AuthSession,
) {

    /**
     * The element being watched; it stays set across disconnects so watching can resume later.
     */
    private var currentElement: T? = null

    /**
     * Handle of the running timer, null when no timer runs.
     */
    private var retryDisposable: Disposable? = null

    init {
        observeWatchState()
    }

    private fun disposeRetry() {
        retryDisposable?.dispose()
        retryDisposable = null
    }

    private fun isSocketConnected(): Boolean {
        return provider.currentState() is ConnectionState.Connected
    }

    private fun isUserLoggedIn(): Boolean {
        return sessionManager.isLoggedIn()
    }

    // Restarts watching while the socket is connected and the user is logged in, stops otherwise.
    private fun observeWatchState() {
        val socketFlow = provider
            .stateObservable()
            .map(SocketConnectedMapper)
            .distinctUntilChanged()
        val userFlow = sessionManager
            .sessionModeObservable
            .map(LoggedInMapper)
            .distinctUntilChanged()

        // combineLatest emits only after both streams have emitted once, so nothing happens until
        // socket and login states are both known.
        Observable
            .combineLatest(socketFlow, userFlow, SocketAndLoginCombiner)
            .observeOn(schedulerProvider.main())
            .l { canRetryWatching ->
                if (canRetryWatching) {
                    currentElement?.let(::restartWatching)
                } else disposeRetry()
            }
    }

    private fun restartWatching(element: T) {
        // Disposing first keeps two timers from sending Watch for the same element.
        disposeRetry()
        startWatchTimer(element)
    }

    // Sends the watch action right away and then every 30 seconds.
    private fun startWatchTimer(element: T) {
        val timer = Observable
            .interval(
                0,
                30,
                TimeUnit.SECONDS,
                schedulerProvider.computation()
            )
            .doOnNext { actionSendService.sendAction(ElementAction.Watch(element)) }
        // The tick values carry no data; the sending happens in doOnNext.
        retryDisposable = timer.subscribeOnNext(::ignoreTick)
    }

    @Suppress("FunctionOnlyReturningConstant", "UnusedParameter")
    private fun ignoreTick(tick: Long) = Unit

    fun leaveElement(elementToLeave: T) {
        // Leaving a non-current element does nothing. When logged out, the element is cleared
        // and its timer disposed, but nothing is sent.
        if (currentElement != elementToLeave) {
            return
        }
        currentElement = null
        disposeRetry()
        if (isUserLoggedIn()) {
            actionSendService.sendAction(ElementAction.Leave(elementToLeave))
        }
    }

    fun watchElement(elementToWatch: T) {
        if (currentElement == elementToWatch) {
            return
        }
        if (currentElement != null) {
            // Leaves the previous element first, so its timer stops and Leave is sent before the
            // new element is watched.
            leaveElement(currentElement!!)
        }
        currentElement = elementToWatch
        // Otherwise the element waits until the combined stream reports both socket and login
        // true.
        if (isUserLoggedIn() && isSocketConnected()) {
            startWatchTimer(elementToWatch)
        }
    }

    private object SocketConnectedMapper : Function<ConnectionState, Boolean> {

        override fun apply(state: ConnectionState): Boolean {
            return state is ConnectionState.Connected
        }
    }

    private object LoggedInMapper : Function<LoginState, Boolean> {

        override fun apply(session: LoginState): Boolean {
            return session == LoginState.LOGGED_IN
        }
    }

    private object SocketAndLoginCombiner : BiFunction<Boolean, Boolean, Boolean> {

        override fun apply(socketConnected: Boolean, loggedIn: Boolean): Boolean {
            return socketConnected && loggedIn
        }
    }
}
