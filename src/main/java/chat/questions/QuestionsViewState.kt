/*
 * Immutable screen state: list entries, the pending question, loading and refreshing flags, and
 * one message used for errors and notices.
 */
package chat.questions

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.list.PagedItems
import app.chat.model.QuestionMessage

data class QuestionsViewState(
    override val items: List<ListItemBase> = emptyList(),
    val sending: QuestionMessage? = null,
    val isLoading: Boolean = false,
    override val isRefreshing: Boolean = false,
    override val errorMessage: ErrorMessage? = null
) : PagedItems<ListItemBase>
