package state

import kotlinx.collections.immutable.ImmutableList
import briledor.VisitsTab

/**
 * Represents loading of visit tabs as Loading, Error or Success, where only Success carries tab
 * data.
 */
sealed class LoadState {
    data class Success(
        val tabs: ImmutableList<VisitsTab>,
        val currentTabIndex: Int
    ) : LoadState()
    data class Error(val errorMessage: String) : LoadState()
    data object Loading : LoadState()
}
