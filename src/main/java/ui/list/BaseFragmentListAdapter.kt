/*
 * Backs a ViewPager2 fragment adapter with a list that AsyncListDiffer diffs in the background.
 * setItems submits a list, and the page count reads the differ's current list. So the count
 * changes only after a submitted list has been committed.
 */
package ui.list

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseFragmentListAdapter<T>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    itemCallback: DiffUtil.ItemCallback<T> = ItemDiffCallback<T>(),
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val differ = AsyncListDiffer(this, itemCallback)

    val currentList: List<T>
        get() = differ.currentList

    fun setItems(
        items: List<T>,
        commitCallback: () -> Unit = {},
    ) {
        // commitCallback runs once the differ has committed this list.
        differ.submitList(items) { commitCallback() }
    }

    override fun getItemCount(): Int = currentList.size
}
