/*
 * Builds the pages of a profile editor pager: general info at 0, bio at 1, one custom-fields page
 * per section from 2 to sections.size + 1, then social media and contact details as the last two
 * pages. For example, with 3 sections there are 7 pages, social media is at 5 and contact details
 * at 6. Each page is given the titles of its neighbours as previous and next labels, and the first
 * and last pages get null on the open side. Pages that implement NavigationListenerAware are
 * remembered weakly, so callers can reach a live page later.
 */
package com.dravono.apps.feature.people.edit

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.feature.people.edit.fragment.BioFragment
import com.dravono.apps.feature.people.edit.fragment.CustomFieldsFragment
import com.dravono.apps.feature.people.edit.fragment.EditContactDetailsFragment
import com.dravono.apps.feature.people.edit.fragment.EditGeneralInfoFragment
import com.dravono.apps.feature.people.edit.fragment.EditSocialMediaFragment
import com.dravono.apps.feature.people.edit.fragment.NavigationListenerAware
import customfield.FieldsSection
import java.lang.ref.WeakReference

class EditProfilePagerAdapter(
    private val stringResourceProvider: ResourceProvider,
    private val sections: List<FieldsSection>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Weak references keyed by position, so the adapter does not keep destroyed fragments alive;
     * only fragments that implement NavigationListenerAware are stored.
     */
    private val fragmentRefs = SparseArray<WeakReference<NavigationListenerAware>>()

    companion object {}

    override fun createFragment(position: Int): Fragment {
        val fragment = newFragment(position)
        if (fragment is NavigationListenerAware) {
            fragmentRefs.put(position, WeakReference(fragment))
        }
        return fragment
    }

    override fun getItemCount(): Int = sections.size + 4

    /**
     * Returns null if the page was never created, has been garbage collected, or does not
     * implement NavigationListenerAware.
     */
    fun getCachedFragment(position: Int): NavigationListenerAware? = fragmentRefs[position]?.get()

    fun getPageTitle(position: Int): String {
        return when {
            // Sections are checked first. With an empty list getSection always returns null, so
            // position 2 falls through to social media because sections.size + 2 equals 2.
            getSection(position) != null -> getSection(position)?.name ?: ""
            position == 0 -> stringResourceProvider.getString(ResourceIds.generalInfoTitle)
            position == 1 -> stringResourceProvider.getString(ResourceIds.bioTitle)
            position == sections.size + 2 -> stringResourceProvider.getString(ResourceIds.socialMediaTitle)
            position == sections.size + 3 -> stringResourceProvider.getString(ResourceIds.contactDetailsTitle)
            else -> ""
        }
    }

    private fun getSection(position: Int): FieldsSection? {
        // Positions 0 and 1 can never be sections. Position p maps to sections[p - 2], so with 3
        // sections position 4 is sections[2].
        return if (sections.isNotEmpty() && position in 2..(sections.size + 1)) {
            sections[position - 2]
        } else null
    }

    private fun newFragment(position: Int): Fragment {
        return when {
            // The previous and next titles come from the neighbouring positions. For the first
            // section at position 2, the previous title is the bio page title.
            getSection(position) != null -> CustomFieldsFragment.newInstance(
                getSection(position)!!,
                getPageTitle(position - 1),
                getPageTitle(position + 1)
            )

            position == 0 -> EditGeneralInfoFragment.newInstance(null, getPageTitle(1))
            position == 1 -> BioFragment.newInstance(
                getPageTitle(0),
                getPageTitle(2)
            )

            position == sections.size + 2 -> EditSocialMediaFragment.newInstance(
                getPageTitle(sections.size + 1),
                getPageTitle(sections.size + 3)
            )

            position == sections.size + 3 -> EditContactDetailsFragment.newInstance(
                getPageTitle(sections.size + 2),
                null
            )

            else -> throw IllegalArgumentException("Unsupported page number: $position, custom sections size: ${sections.size}")
        }
    }
}
