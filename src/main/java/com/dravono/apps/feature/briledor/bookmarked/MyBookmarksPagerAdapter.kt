/*
 * Turns each BookmarkTab in the submitted list into a page fragment, built with the same
 * ContentContext. Item IDs are derived from the tab's string form, so ViewPager2 can keep, reuse
 * or drop fragments when the list changes. getItemId and containsItem depend on each other and
 * must agree.
 */
package com.dravono.apps.feature.briledor.bookmarked

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.common.stableHash
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.briledor.exhibitor.ExhibitorListFragment
import com.dravono.apps.feature.briledor.product.ProductFragment
import com.dravono.apps.feature.briledor.video.MyVideosFragment
import briledor.BookmarkTab
import ui.list.BaseFragmentListAdapter

class MyBookmarksPagerAdapter(
    fragmentManager: FragmentManager,
    viewLifecycle: Lifecycle,
    private val contentContext: ContentContext,
) :
    BaseFragmentListAdapter<BookmarkTab>(fragmentManager, viewLifecycle) {

    override fun getItemId(position: Int): Long {
        // A position outside the list returns NO_ID instead of throwing.
        return currentList.getOrNull(position)?.let { itemIdFor(it) } ?: RecyclerView.NO_ID
    }

    override fun containsItem(itemId: Long): Boolean {
        // Must use the same ID rule as getItemId. A fragment whose ID is no longer found here is
        // treated as removed.
        return currentList.any { itemId == itemIdFor(it) }
    }

    override fun createFragment(position: Int): Fragment {
        // The when has no else branch, so a new tab kind will not compile until it gets a branch
        // here.
        return when (tabAt(position)) {
            BookmarkTab.BookmarkBravano -> ExhibitorListFragment.newInstance(contentContext)
            BookmarkTab.BookmarkProducts -> ProductFragment.newInstance(contentContext)
            BookmarkTab.MyVideos -> MyVideosFragment.newInstance(contentContext)
        }
    }

    override fun getItemCount(): Int = currentList.size

    private fun tabAt(position: Int): BookmarkTab {
        return currentList[position]
    }

    /**
     * The ID comes from toString, so two tabs with the same string form would share an ID.
     */
    private fun itemIdFor(tab: BookmarkTab): Long = tab.toString().stableHash()
}
