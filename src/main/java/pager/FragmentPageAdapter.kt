package pager

import adapter.TypedFragmentStateAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * The carousel's typed `FragmentStateAdapter` (pages of one fragment type, found by position);
 * `containsItemId` is FragmentStateAdapter's `containsItem` under the name the carousel overrides.
 */
abstract class FragmentPageAdapter<T : Fragment>(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : TypedFragmentStateAdapter<T>(fragmentManager, lifecycle) {

    open fun containsItemId(itemId: Long): Boolean = super.containsItem(itemId)

    final override fun containsItem(itemId: Long): Boolean = containsItemId(itemId)
}
