/*
 * Returns a Flow of Slot2 values for the session with the given id.
 */
package app.flows

import app.agenda.Slot2
import kotlinx.coroutines.flow.Flow

interface SessionFlowProvider {
    fun observeSession(sessionId: String): Flow<Slot2>
}
