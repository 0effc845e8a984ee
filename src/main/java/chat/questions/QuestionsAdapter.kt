/*
 * Turns a list of question items and loading placeholders into two kinds of RecyclerView rows:
 * question rows, which report clicks through the given callbacks, and shimmer rows.
 * getItemViewType picks a type constant from the item's class, onCreateViewHolder builds the
 * holder for that constant, and onBindViewHolder casts the holder back and fills it, so all three
 * must use the same pairing of item class, constant and holder.
 */
package chat.questions

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.getLayoutInflater
import databinding.ShimmerItemBinding
import ui.list.BaseListAdapter
import ui.list.ShimmerViewHolder

class QuestionsAdapter(private val callbacks: QuestionViewHolder.QuestionCallbacks) :
    BaseListAdapter<ListItemBase, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than the two constants throws, so getItemViewType must only return
        // those.
        return when (viewType) {
            VIEW_TYPE_QUESTION -> QuestionViewHolder.create(
                parent,
                callbacks
            )

            VIEW_TYPE_LOADING -> {
                val binding =
                    ShimmerItemBinding.inflate(parent.getLayoutInflater(), parent, false)
                ShimmerViewHolder(binding.root, binding.shimmer, binding.placeholderView)
            }

            else -> throw IllegalArgumentException("Unsupported viewType=$viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these two subtypes are all the compiler lets
        // ListItemBase have here.
        return when (items[position]) {
            is QuestionItem -> VIEW_TYPE_QUESTION
            is LoadingPlaceholder -> VIEW_TYPE_LOADING
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewItem = items[position]
        // Each question row learns the type of the row below it. The last row is treated as if a
        // loading row follows: with 3 items, position 2 gets VIEW_TYPE_LOADING.
        when (viewItem) {
            is QuestionItem -> {
                (holder as QuestionViewHolder).nextViewType = if (position < items.lastIndex) getItemViewType(position + 1) else VIEW_TYPE_LOADING
                (holder as QuestionViewHolder).bind(viewItem.message, coloring)
            }

            is LoadingPlaceholder -> {
                (holder as ShimmerViewHolder).showShimmer()
            }
        }
    }

    /**
     * The two values only need to differ, since they serve only as RecyclerView view types.
     */
    private companion object {
        const val VIEW_TYPE_QUESTION = 0
        const val VIEW_TYPE_LOADING = -1
    }
}
