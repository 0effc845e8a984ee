/*
 * Adapts a FragmentFactory to the pager: item count, item ids, id membership and fragment creation
 * are all answered by the factory, and removing a page shrinks the factory before the pager is
 * told which position went away.
 */
package com.dravono.apps.core.ui.base.carousel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import pager.FragmentPageAdapter

internal class CarouselPagerAdapter<T : Fragment>(
    private val fragmentFactory: FragmentFactory<T>,
    fragmentManger: FragmentManager,
    lifecycle: Lifecycle
) : FragmentPageAdapter<T>(fragmentManger, lifecycle) {

    /**
     * Ids come from the factory rather than positions, so after a removal the remaining pages keep
     * their ids.
     */
    override fun getItemId(position: Int): Long = fragmentFactory.getItemId(position)

    override fun containsItemId(itemId: Long): Boolean =
        fragmentFactory.contains(itemId)

    override fun createFragment(position: Int): T = fragmentFactory.createFragment(position)

    override fun getItemCount(): Int = fragmentFactory.count

    fun removeFragment(index: Int) {
        // The factory shrinks first, so getItemCount and containsItemId already answer from the
        // reduced set when notifyItemRemoved runs.
        fragmentFactory.remove(index)
        notifyItemRemoved(index)
    }
}
