package recommendations

import kotlinx.coroutines.flow.Flow

/**
 * Tells the AI recommendations screen that a bookmark or a person's status changed, so it refreshes
 * its recommendations. Written from its implementation
 * (`com.dravono.apps.android.communicator.RecommendationsBookmarkCommunicator`).
 */
interface RecommendationsBookmarkCommunicator {
    fun getFlow(): Flow<Unit>
}
