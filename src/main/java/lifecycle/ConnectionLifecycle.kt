package lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Closed until [start]: the service factory starts it once the service and its observers are in place. */
class ConnectionLifecycle : z20.a_2() {
    private val started = MutableStateFlow(false)
    override val isOpen: Flow<Boolean> = started

    fun start() {
        started.value = true
    }
}
