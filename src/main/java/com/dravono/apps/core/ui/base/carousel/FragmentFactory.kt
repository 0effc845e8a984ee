package com.dravono.apps.core.ui.base.carousel

import androidx.fragment.app.Fragment

/**
 * The pages of a carousel: how many, each page's stable id (the pager keeps a page's fragment by
 * it), whether an id is still among them, the fragment of a page, and removing one.
 */
interface FragmentFactory<T : Fragment> {
    val count: Int

    fun getItemId(index: Int): Long

    fun contains(itemId: Long): Boolean

    fun createFragment(index: Int): T

    fun remove(index: Int)
}
