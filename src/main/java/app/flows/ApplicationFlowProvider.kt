package app.flows

import app.agenda.ChangeEvent2
import kotlinx.coroutines.flow.Flow

/**
 * Streams change events for an application; the id may be null.
 */
interface ApplicationFlowProvider {
    fun observeApplication(applicationId: String?): Flow<ChangeEvent2>
}
