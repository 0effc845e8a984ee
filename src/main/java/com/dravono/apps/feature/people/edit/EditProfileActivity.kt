/*
 * Hosts a paged profile editor. The companion builds the launching Intent with the profile, a
 * start page index and an event person id. onCreate reads these back to create the presenter and a
 * ViewPager2 with one page per custom-field section key. render turns presenter states into a
 * toolbar status line and a retry snackbar. Page-change callbacks hand each selected fragment this
 * activity as its NavigationListener, and fragments move the pager through onPrevious and onNext.
 */
package com.dravono.apps.feature.people.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.common.getRequiredStringExtra
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.Strings
import com.dravono.apps.core.ui.utils.applyInsetPadding
import com.dravono.apps.core.ui.utils.delayInViewLifecycle
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.getContentView
import com.dravono.apps.core.ui.utils.setSnackbarBackground
import com.dravono.apps.core.ui.utils.showSnackbarWithResource
import com.dravono.apps.feature.people.edit.fragment.NavigationListener
import javax.inject.Inject
import kotlinx.coroutines.Job
import transition.TransitionUtils

class EditProfileActivity :
    EditProfileActivityBase<EditProfileViewState, EditProfilePresenter>(), NavigationListener {
    @Inject
    lateinit var stringResourceProvider: ResourceProvider

    @Inject
    lateinit var editProfileViewModelFactory: EditProfilePresenter.Factory

    private val binding by ActivityViewBindingDelegate(this, ActivityBindingInflater)
    override val toolbar: Toolbar
        get() = binding.toolbarView

    private var snackbar: Snackbar? = null

    /**
     * Read lazily on first use, by createViewModel or onCreate, from the launching Intent; a
     * missing extra throws instead of yielding null.
     */
    val profile: EditableProfile by lazy { readProfileExtra() }
    private var renderJob: Job? = null

    /**
     * ViewModelProvider calls this factory only when no presenter is already stored for this
     * activity, so a recreated activity reuses the existing presenter and its state.
     */
    override fun createViewModel(): EditProfilePresenter = ViewModelProvider(this, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            extras.createSavedStateHandle()
            // Both values come from extras written by createIntent or createSectionIntent.
            return editProfileViewModelFactory.create(
                eventPersonId = intent.getRequiredStringExtra(KEY_EVENT_PERSON_ID),
                editableProfile = profile,
            ) as T
        }
    })[EditProfilePresenter::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content draw behind the system bars, which is why applyInsets pads the root at the
        // end of onCreate.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        viewModel.observeProfileEdits()

        // A null customFields gives an empty list, so the adapter gets no section names.
        val sections = profile.customFields?.customFields?.keys?.toList() ?: emptyList()
        val adapter = EditProfilePagerAdapter(stringResourceProvider, sections, supportFragmentManager, lifecycle)
        binding.pager.adapter = adapter
        // A limit equal to the page count keeps every page created instead of recycling off-screen
        // ones.
        binding.pager.offscreenPageLimit = adapter.itemCount
        val pageChangeListener = PageChangeListener(adapter)
        binding.pager.registerOnPageChangeCallback(pageChangeListener)

        // If the first onPageSelected runs before that page's fragment is cached, the listener
        // returns early with no navigation listener and no title. This posted call runs later and
        // reads currentItem at that time, so it also sees the page set just below.
        binding.pager.post {
            // Dispatch the current page once more from the main looper.
            pageChangeListener.onPageSelected(binding.pager.currentItem)
        }
        // The index was already mapped by the companion helpers; a missing extra opens page 0.
        binding.pager.currentItem = intent.getIntExtra(KEY_PAGE_TO_OPEN, DEFAULT_PAGE)

        applyInsets()
    }

    override fun render(state: EditProfileViewState) {
        TransitionUtils.beginDelayedTransition(binding.toolbarView)
        // Only UPDATING and UPDATED show the status line; every other state hides it at once.
        binding.statusText.isVisible =
            state.state in listOf(EditProfileViewState.State.UPDATING, EditProfileViewState.State.UPDATED)
        if (state.state == EditProfileViewState.State.UPDATING) {
            // Cancels a pending hide from an earlier UPDATED so it cannot hide the in-progress
            // text.
            cancelRenderJob()
            binding.statusText.text = getString(Strings.tr_update_in_progress_subtitle)
        } else if (state.state == EditProfileViewState.State.UPDATED) {
            binding.statusText.text = getString(Strings.tr_changes_successfully_saved_subtitle)
            // Cancelled before rescheduling so at most one hide is pending, e.g. two UPDATED
            // states in a row restart the 3000 delay.
            cancelRenderJob()
            this.renderJob = binding.statusText.delayInViewLifecycle(3_000) {
                TransitionUtils.beginDelayedTransition(binding.toolbarView)
                binding.statusText.isVisible = false
            }
        }
        // Each UPDATE_ERROR render shows a new indefinite snackbar with a retry action; only the
        // latest is kept in the field and dismissed when a later state arrives.
        if (state.state == EditProfileViewState.State.UPDATE_ERROR) {
            snackbar = getContentView().showSnackbarWithResource(
                Strings.tr_event_people_list_general_error_message,
                Snackbar.LENGTH_INDEFINITE,
            ).setAction(Strings.tr_event_people_list_general_error_retry) {
                onRetryClicked(it)
            }.setSnackbarBackground(getColorCompat(ColorPalette.errorSnackbarBackground)).apply {
                show()
            }
        } else {
            snackbar?.dismiss()
        }
    }

    private fun onRetryClicked(view: View) {
        // Asks the presenter to send the update again; the result comes back through render.
        viewModel.updateProfile()
    }

    private fun readProfileExtra(): EditableProfile =
        requireNotNull(IntentCompat.getSerializableExtra(intent, KEY_PROFILE, EditableProfile::class.java)) {
            "expected extra '$KEY_PROFILE' to be not null"
        }

    private fun cancelRenderJob() {
        renderJob?.cancel()
        renderJob = null
    }

    private fun applyInsets() {
        binding.root.applyInsetPadding()
    }

    inner class PageChangeListener(private val adapter: EditProfilePagerAdapter) :
        ViewPager2.OnPageChangeCallback() {
        /**
         * Does nothing if the adapter has no cached fragment for this position; otherwise wires
         * navigation and sets the title from the adapter.
         */
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val fragment = adapter.getCachedFragment(position) ?: return
            fragment.setNavigationListener(this@EditProfileActivity)
            setTitle(adapter.getPageTitle(position))
        }
    }

    override fun onPrevious() {
        // ViewPager2 clamps the new index to the valid page range, so Previous on the first page
        // stays on page 0.
        binding.pager.currentItem -= 1
    }

    override fun onNext() {
        binding.pager.currentItem += 1
    }

    companion object {
        private const val DEFAULT_PAGE = 0
        private const val KEY_PROFILE = "profile"
        private const val KEY_PAGE_TO_OPEN = "page"
        private const val KEY_EVENT_PERSON_ID = "eventPersonId"

        fun createIntent(
            context: Context,
            eventPersonId: String,
            profile: EditableProfile,
            page: Int,
        ): Intent {
            val pageIndex = computePageIndex(profile, page)
            val intent = Intent(context, EditProfileActivity::class.java)
            intent.putExtra(KEY_PROFILE, profile)
            intent.putExtra(KEY_PAGE_TO_OPEN, pageIndex)
            intent.putExtra(KEY_EVENT_PERSON_ID, eventPersonId)
            return intent
        }

        fun createSectionIntent(
            context: Context,
            eventPersonId: String,
            profile: EditableProfile,
            sectionId: String,
        ): Intent {
            val pageIndex = computeSectionPageIndex(profile, sectionId)
            val intent = Intent(context, EditProfileActivity::class.java)
            intent.putExtra(KEY_PROFILE, profile)
            intent.putExtra(KEY_PAGE_TO_OPEN, pageIndex)
            intent.putExtra(KEY_EVENT_PERSON_ID, eventPersonId)
            return intent
        }

        /**
         * Values below 2 pass through unchanged; larger ones shift past the custom-field sections.
         * Example: with 3 field keys, page 2 maps to 5, while page 1 stays 1. Null customFields or
         * fieldKeys adds 0.
         */
        private fun computePageIndex(profile: EditableProfile, page: Int): Int {
            return if (page < 2) {
                page
            } else {
                page + (profile.customFields?.fieldKeys?.size ?: 0)
            }
        }

        private fun computeSectionPageIndex(profile: EditableProfile, sectionId: String): Int {
            // A null customFields or fieldKeys gives -1, the same as an unknown id. Example: ids
            // [a, b, c] and sectionId b give index 1, so page 3.
            val index = profile.customFields?.fieldKeys?.indexOfFirst { it.id == sectionId } ?: -1
            return if (index < 0) {
                // section was not found. Let's open the first page available
                0
            } else {
                // +2 because the first two pages are not part of the `customFields` sections
                index + 2
            }
        }
    }
}
