/*
 * Serves as the base for screen view models: it holds one screen state of type T, publishes it
 * through stateStream, and sends one-off UI events through actions. Subclasses must call
 * initialize() before session-mode and event-change reactions run. After that, login transitions
 * and changes to the current event id trigger refresh() on view models that are Refreshable.
 * Setting eventId checks that event in the repository. handleError turns login and participation
 * exceptions into prompts, resolving the event's registration options first. onCleared releases
 * every Rx subscription this class holds.
 */
package com.dravono.apps.core.ui.base

import tracking.EventTracker as AnalyticsService
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.common.subscribeOnNext
import com.dravono.apps.core.common.subscribeOnSuccess
import com.dravono.apps.core.data.AuthSession
import com.dravono.apps.core.data.repository.EventRepository2
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.ErrorMessageProvider
import app.schedulers.SchedulerProvider
import com.dravono.apps.core.ui.utils.DistinctLiveData
import app.event2.EventFields
import exceptions.NotEventParticipantException
import exceptions.ReasonedException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch
import app.livedata.ConfigurableLiveData
import registration.RegistrationAction
import registration.RegistrationActionResolver
import app.event.BasicEventData
import session2.LoginState2 as SessionMode
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * T is bounded by Any because state is lateinit, which does not allow nullable types.
 */
abstract class BaseViewModel<T : Any>(private val baseDependencies: BaseDependencies) : ViewModel() {

    /**
     * Held outside the composite so each subscription can be replaced on its own.
     */
    private var delayedStateDisposable: Disposable? = null
    private var sessionModeDisposable: Disposable? = null
    private var eventChangesDisposable: Disposable? = null
    /**
     * Set only after onInitialize returns, so a second initialize() call does nothing.
     */
    private var initialized = false

    lateinit var state: T

    /**
     * The JVM accessor names are changed so they do not clash with the explicit getEventId and
     * setEventId functions, which have the same JVM signatures.
     */
    @get:JvmName("currentEventId")
    @set:JvmName("assignEventId")
    var eventId: String? = null
        /**
         * Every assignment runs onEventIdChanged, including one that repeats the current value.
         */
        protected set(value) {
            field = value
            onEventIdChanged(value)
        }

    /** [eventId] in the accessor form the view models call. */
    protected fun setEventId(value: String?) { eventId = value }

    fun getEventId(): String? = eventId

    protected val resourceProvider: ResourceProvider = baseDependencies.resourceProvider
    protected val eventRepository: EventRepository2 = baseDependencies.eventsRepository
    protected val analyticsService: AnalyticsService = baseDependencies.analyticsService
    protected val uiResources: ErrorMessageProvider = baseDependencies.exceptionHandler
    /**
     * This holds the scheduler provider that schedulers() returns and subscribeOnSuccess observes
     * on.
     */
    protected val analytics: SchedulerProvider = baseDependencies.schedulerProvider
    private val authSession: AuthSession = baseDependencies.sessionManager

    /**
     * Starts from the session's mode at construction and changes only in onSessionModeChanged, so
     * overrides must call super or this value stops updating.
     */
    var sessionMode: SessionMode = authSession.sessionMode
        private set

    private val _actions = ConfigurableLiveData<UiEvent>()
    val actions: LiveData<UiEvent> = _actions
    val stateStream = DistinctLiveData<T>()

    // When true, a state equal to the current one is not emitted again
    protected open val distinctStates: Boolean = true

    private val disposables = CompositeDisposable()

    /**
     * If the exception carries the event, the prompt is shown at once; otherwise the event's basic
     * info is loaded and only its first emission is used. A failed load is only logged.
     */
    private fun handle(throwable: NotEventParticipantException) {
        val event = throwable.event
        if (event != null) {
            showAccessDenied(event)
            return
        }
        viewModelScope.launch {
            runCatching { eventRepository.getEventBasicInfo(throwable.eventId).first() }
                .onSuccess { showAccessDenied(it) }
                .onFailure { Timber.e(it, "Error getting event's data") }
        }
    }

    /**
     * Admin registration joins right away; URL registration is handed to the screen as the
     * UI-layer RegistrationAction of this package; an event with no registration route gets the
     * access-denied prompt.
     */
    private fun handleRegistration(event: EventFields) {
        val mode = resolveRegistrationAction(event)
        when (mode) {
            is RegistrationAction.RegisterAsAdmin -> register(mode.eventId) { eventRepository.joinPublicEventAsAdmin(mode.eventId) }
            is RegistrationAction.RegisterWithEventUrl -> _actions.postValue(UiEvent.StartRegistrationProcess(com.dravono.apps.core.ui.base.RegistrationAction.RegisterWithEventUrl(mode.eventId, mode.eventSlug)))
            is RegistrationAction.RegisterWithExternalUrl -> _actions.postValue(UiEvent.StartRegistrationProcess(com.dravono.apps.core.ui.base.RegistrationAction.RegisterWithExternalUrl(mode.eventId, mode.registrationUrl)))
            null -> _actions.postValue(UiEvent.ShowAccessDeniedPrompt(event.id))
        }
    }

    private fun onRegistered(eventId: String) {
        // The cache is cleared first so the refresh below reads the new attendance rather than
        // stale data.
        eventRepository.clearEventCache(eventId)
        refreshIfRefreshable()
        // The event's screens (such as the event home and its registration prompt) reload too.
        eventRepository.refreshEvent(eventId)
    }

    /**
     * Runs in viewModelScope, so the work stops when the view model is cleared; success triggers
     * onRegistered with the given id.
     */
    private fun register(eventId: String, registrationAction: suspend () -> BasicEventData) {
        viewModelScope.launch {
            runCatching { registrationAction() }
                .onSuccess {
                    Timber.d("Registered for the event: $eventId")
                    onRegistered(eventId)
                }
                .onFailure { Timber.e(it, "Error registering for the event") }
        }
    }

    private fun isSameState(state: T): Boolean {
        // The && order means state is compared only when distinct states are on and stateStream
        // reports being initialized; equality uses T's equals.
        return distinctStates && stateStream.isInitialized && this.state == state
    }

    private fun refreshIfRefreshable() {
        (this as? Refreshable)?.refresh()
    }

    private fun showAccessDenied(event: EventFields) {
        // Unlike handleRegistration, this only maps the route to a prompt reason: either URL route
        // becomes Register.
        val reason = when (resolveRegistrationAction(event)) {
            is RegistrationAction.RegisterAsAdmin -> EventAction.RegisterAsAdmin(event.id)
            is RegistrationAction.RegisterWithEventUrl, is RegistrationAction.RegisterWithExternalUrl -> EventAction.Register(event.id)
            null -> EventAction.AccessDenied(event.id)
        }
        _actions.postValue(UiEvent.ShowEventRegistrationInfoPrompt(reason))
    }

    private fun resolveRegistrationAction(event: EventFields): RegistrationAction? {
        return RegistrationActionResolver().resolve(event)
    }

    fun initialize() {
        // Each old subscription is disposed before it is replaced, so nothing is subscribed twice.
        if (!initialized) {
            sessionModeDisposable?.dispose()
            sessionModeDisposable = authSession.sessionModeObservable.subscribeOnNext {
                val previous = sessionMode
                // Only a mode that differs from the stored one is passed on.
                if (previous != it) {
                    onSessionModeChanged(previous, it)
                }
            }
            eventChangesDisposable?.dispose()
            eventChangesDisposable = eventRepository.observeCurrentEventId().subscribeOnNext { modifiedEventId ->
                if (modifiedEventId == eventId) {
                    refreshIfRefreshable()
                }
            }
            onInitialize()
            initialized = true
        }
    }

    fun isAttendingEvent(): Boolean {
        // The getter is read once into a local, so the null check and isAttending read the same
        // snapshot.
        val event = event
        return event != null && event.isAttending
    }

    fun isLoggedIn(): Boolean = sessionMode == SessionMode.LOGGED_IN

    fun isStateInitialized(): Boolean = ::state.isInitialized

    /** Whether [state] may be read ([isStateInitialized] under the name the screens call). */
    open fun isStateAllowed(): Boolean = isStateInitialized()

    protected fun currentState(): T = state

    /** The state, under the name its subclasses read it as a property. */
    protected val currentState: T get() = state

    protected val errorMessageProvider: ErrorMessageProvider get() = uiResources

    /**
     * Goes through updateState, so the same distinct rule and main-thread rule apply.
     */
    protected fun setInitialState(state: T) = updateState(state)

    fun isUserLoggedIn(): Boolean = isLoggedIn()

    protected fun schedulers(): SchedulerProvider = analytics

    protected fun uiResources(): ErrorMessageProvider = uiResources

    /**
     * Returns true when the error was consumed. postState then returns false without touching
     * state; for example, a NotEventParticipantException leaves the old state in place.
     */
    protected fun handleError(throwable: Throwable): Boolean {
        when (throwable) {
            is ReasonedException -> _actions.postValue(UiEvent.ShowLoginInfoPrompt(eventId))
            is NotEventParticipantException -> handle(throwable)
            else -> return false
        }
        return true
    }

    protected open fun onEventIdChanged(eventId: String?) {
        // A null id clears nothing and checks nothing.
        if (eventId == null) return
        eventRepository.assertEventInDb(eventId)
    }

    open fun onInitialize() {}

    /** Called when the screen showing this view model starts. */
    open fun onStart() {}

    fun openEvent(eventId: String?) {
        // Always posts the login-process event with the id, whatever the session mode.
        _actions.postValue(UiEvent.StartLoginProcess(eventId))
    }

    fun onRegisterPressed(eventId: String) {
        viewModelScope.launch {
            // Only the first emission is used, so any later updates from the flow are ignored.
            runCatching { eventRepository.getEventBasicInfo(eventId).first() }
                .onSuccess { handleRegistration(it) }
                .onFailure { Timber.e(it, "Error getting event's data") }
        }
    }

    open fun onSessionModeChanged(previous: SessionMode, current: SessionMode) {
        sessionMode = current
        val loggedIn = SessionMode.LOGGED_IN
        // Fires only on the transition into LOGGED_IN; logging out calls nothing here.
        if (previous != loggedIn && current == loggedIn) {
            onLoggedIn()
        }
    }

    protected fun showAccessDeniedIfNotAttending(): Boolean {
        val event = event
        // An unknown event (no id or no snapshot) is not treated as denied, so the method returns
        // false.
        if (event != null && !event.isAttending) {
            showAccessDenied(event)
            return true
        }
        return false
    }

    protected fun promptLoginIfLoggedOut(): Boolean {
        if (sessionMode == SessionMode.LOGGED_IN) return false
        _actions.postValue(UiEvent.ShowLoginInfoPrompt(eventId))
        return true
    }

    /**
     * Short-circuits, so at most one prompt is posted and the login prompt comes first.
     */
    protected fun isAccessDenied(): Boolean = promptLoginIfLoggedOut() || showAccessDeniedIfNotAttending()

    protected open fun postState(state: T, throwable: Throwable? = null): Boolean {
        // A handled error returns before any pending delayed state is cancelled, so that state can
        // still arrive.
        if (throwable != null && handleError(throwable)) return false
        delayedStateDisposable?.dispose()
        if (isSameState(state)) return false
        // postValue may be called from any thread, but observers get the value later; state itself
        // is updated at once.
        stateStream.postValue(state)
        this.state = state
        return true
    }

    /**
     * Only one delayed state can be pending: a new call cancels the previous one. A delay of 0
     * posts at once and does not use the scheduler.
     */
    protected fun postStateDelayed(state: T, millis: Long, scheduler: Scheduler) {
        delayedStateDisposable?.dispose()
        if (millis == 0L) {
            postState(state)
            return
        }
        val delay = Completable.complete().delay(millis, TimeUnit.MILLISECONDS, scheduler)
        // postState disposes delayedStateDisposable, which at that point is this finished
        // subscription, so nothing else is cancelled.
        delayedStateDisposable = delay.subscribeBy(onComplete = { postState(state) })
    }

    fun refreshEventAttendance(eventId: String) {
        viewModelScope.launch {
            // last() waits for the flow to complete; errors are dropped, and only an attending
            // result triggers onRegistered.
            runCatching { eventRepository.getEventBasicInfo(eventId).last() }
                .onSuccess {
                    if (it.isAttending) {
                        onRegistered(eventId)
                    }
                }
        }
    }

    open fun onLoggedIn() {
        refreshIfRefreshable()
    }

    fun requireEventId(): String {
        // For callers that need an id; it fails fast when none has been set.
        return eventId ?: throw IllegalStateException("Field eventId has not been initialized!")
    }

    protected fun updateState(state: T) {
        delayedStateDisposable?.dispose()
        if (isSameState(state)) return
        // Setting value directly needs the main thread; unlike postState, no error handling is
        // done here.
        stateStream.value = state
        this.state = state
    }

    override fun onCleared() {
        super.onCleared()
        // The composite is cleared rather than disposed, and the three single subscriptions are
        // disposed and dropped separately.
        clearDisposables()
        delayedStateDisposable?.dispose()
        sessionModeDisposable?.dispose()
        eventChangesDisposable?.dispose()
        delayedStateDisposable = null
        sessionModeDisposable = null
        eventChangesDisposable = null
    }

    protected fun clearDisposables() {
        try {
            // clear() disposes every member but keeps the composite usable; a CompositeException
            // from members that fail while disposing is logged, not rethrown.
            disposables.clear()
        } catch (e: CompositeException) {
            Timber.e(e, "Error clearing the disposables!")
        }
    }

    protected fun Disposable.disposeOnClear(): Disposable {
        // Returns the receiver so the call can be chained at the end of a subscription.
        disposables.add(this)
        return this
    }

    protected fun addDisposable(disposable: Disposable): Disposable = disposable.disposeOnClear()

    /** Runs [single], handing its value to [onSuccess] on the main thread; errors are dropped. */
    protected fun <R : Any> subscribeOnSuccess(single: Single<R>, onSuccess: (R) -> Unit): Disposable =
        single.observeOn(schedulers().main()).subscribeOnSuccess(onSuccess).disposeOnClear()

    /**
     * Read from the repository on every access rather than cached, so two reads can return
     * different snapshots.
     */
    val event: EventFields?
        get() {
            val eventId = eventId
            if (eventId != null) {
                return eventRepository.getEventSnapshot(eventId)
            }
            return null
        }
}
