package wd

import app.fplan.model.LanneLioLink
import app.fplan.model.LoadState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

/**
 * A plan loaded ahead of its screen: the session it belongs to, the link it shows and the last load
 * state its presenter wrote.
 */
class PreloadedPlanInfo(
    planLink: LanneLioLink,
    val sessionId: UUID = UUID.randomUUID(),
) {
    var planLink: LanneLioLink = planLink
        private set

    private val state = MutableStateFlow<LoadState>(LoadState.Loading(0))

    val loadState: StateFlow<LoadState> get() = state

    fun write(state: LoadState) {
        this.state.value = state
    }

    fun setPlanLink(planLink: LanneLioLink) {
        this.planLink = planLink
    }
}
