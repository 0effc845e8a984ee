/*
 * Immutable state for a chat details screen: its sections, plus refresh, joined and optional error
 * values, exposed through ThemeProvider.
 */
package app.chat

import app.chat.model.Section
import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

data class ChatDetailsViewState(
    val sections: List<Section>,
    val isRefreshing: Boolean = false,
    val isJoined: Boolean = false,
    override val errorMessage: ErrorMessage? = null
) : ThemeProvider {
    val appTheme: ErrorMessage?
        get() = errorMessage
}
