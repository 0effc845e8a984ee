/*
 * Shows a dialog that pages through the badges passed in its arguments, with a title, a dot
 * indicator and left and right arrows, and shows the user's name and organization from view model
 * state. newInstance builds the arguments, and the lazy properties read them back: the badge list
 * feeds BadgePagerAdapter and the navigation controls, while eventId and viewId go to the view
 * model through the assisted factory. The pager's current item decides which arrows show, and this
 * is refreshed during setup, on page changes and on arrow taps.
 */
package com.dravono.apps.feature.community.badge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.PageSelectedListener
import com.dravono.apps.feature.community.databinding.FragmentDialogBadgeBinding
import javax.inject.Inject

class BadgeDialogFragment : BadgeFragmentBase<BadgeViewState, BadgeViewModel>() {

    /**
     * Read on first use; a missing "badges" key fails require with IllegalArgumentException, and a
     * null list fails requireNotNull.
     */
    private val badges by lazy {
        requireArguments().run {
            require(containsKey("badges"))
            requireNotNull(BundleCompat.getParcelableArrayList(this, "badges", BadgeViewData::class.java))
        }
    }
    /**
     * Nullable, so a missing title leaves the title view empty.
     */
    private val title by lazy { arguments?.getString("title") }

    private var binding: FragmentDialogBadgeBinding by viewBinding()

    /**
     * lateinit, so reading it in create() before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var badgeViewModelFactory: BadgeViewModel.BadgeViewModelAssistedFactory

    override fun createViewModel(): BadgeViewModel =
        ViewModelProvider(
            this,
            object : AbstractSavedStateViewModelFactory(this, arguments) {
                // The SavedStateHandle is not used; the view model receives only eventId and
                // viewId, both read from the arguments with requireString.
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle,
                ): T =
                    badgeViewModelFactory.create(
                        selectedEventId = requireArguments().requireString("eventId"),
                        viewId = requireArguments().requireString("viewId"),
                    ) as T
            },
        ).get(BadgeViewModel::class.java)

    override fun onRender(state: BadgeViewState) {
        binding.nameTextView.text = state.name
        binding.organizationTextView.text = state.organization
    }

    override fun getTheme() = R.style.TransparentDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogBadgeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inject()

        binding.titleTextView.text = title
        binding.viewPager.adapter = BadgePagerAdapter(this, badges)
        // The callback runs on each page change, so swiping updates the arrows as well as tapping
        // them.
        binding.viewPager.registerOnPageChangeCallback(PageSelectedListener(::setBadgeArrowsVisibility))
        setupNavigation(badges.size)
    }

    private fun setBadgeArrowsVisibility() {
        // With zero or one badge the arrows stay gone, as set in setupNavigation.
        if (badges.size <= 1) return
        // isInvisible keeps each arrow's layout space. For example, with three badges only the
        // right arrow shows on item 0, both show on item 1, and only the left shows on item 2.
        binding.arrowRightImageButton.isInvisible = binding.viewPager.currentItem >= badges.size - 1
        binding.arrowLeftImageButton.isInvisible = binding.viewPager.currentItem <= 0
    }

    private fun setupNavigation(count: Int) {
        // With zero or one badge there is nothing to page to, so the dots and both arrows are
        // removed from layout.
        if (count <= 1) {
            binding.dotsIndicator.isGone = true
            binding.arrowLeftImageButton.isGone = true
            binding.arrowRightImageButton.isGone = true
        } else {
            binding.dotsIndicator.setViewPager(binding.viewPager)
            // The click handlers read currentItem at tap time, not at setup.
            binding.arrowLeftImageButton.setOnClickListener { goToPreviousBadge(binding.viewPager.currentItem) }
            binding.arrowRightImageButton.setOnClickListener { goToNextBadge(binding.viewPager.currentItem) }
        }
        setBadgeArrowsVisibility()
    }

    private fun goToNextBadge(currentItem: Int) {
        // The guard keeps the index at or below the last position, and the arrows are refreshed
        // either way.
        if (currentItem < badges.size - 1) {
            binding.viewPager.currentItem = currentItem + 1
        }
        setBadgeArrowsVisibility()
    }

    private fun goToPreviousBadge(currentItem: Int) {
        if (currentItem > 0) {
            binding.viewPager.currentItem = currentItem - 1
        }
        setBadgeArrowsVisibility()
    }

    companion object Factory {
        fun newInstance(
            eventId: String,
            viewId: String,
            title: String,
            badges: List<BadgeViewData>,
        ) = BadgeDialogFragment().apply {
            arguments = Bundle().apply {
                // Copied into an ArrayList because putParcelableArrayList takes only that type;
                // these keys must match the ones read above.
                putParcelableArrayList("badges", ArrayList(badges))
                putString("title", title)
                putString("eventId", eventId)
                putString("viewId", viewId)
            }
        }
    }
}
