/*
 * Edits a profile's social network handles, held by a ProfileStore, and saves changes once typing
 * pauses. newInstance stores the neighbouring page titles in the arguments, and onViewCreated uses
 * them to show or hide the previous and next buttons. onViewCreated then fills the fields from
 * communicator.profile, sets whether they can be edited, and attaches a text-change listener to
 * each SwapEditTextComposeView. Each change restarts a 1000 ms delayed job that rebuilds the
 * social media list from all fourteen fields and passes the updated profile to
 * communicator.updateProfile. communicator is lateinit and must be assigned before onViewCreated
 * runs, or reading it throws UninitializedPropertyAccessException.
 */
package com.dravono.apps.feature.people.edit.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.connection2.EditableProfileField
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.compose.components.SwapEditTextComposeView
import com.dravono.apps.core.ui.utils.applyDefaultInsetPadding
import com.dravono.apps.core.ui.utils.delayInViewLifecycle
import com.dravono.apps.core.ui.utils.getViewsRecursive
import com.dravono.apps.feature.people.databinding.FragmentEditSocialMediaBinding
import com.dravono.apps.feature.people.edit.ProfileStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import social.SocialMedia
import social.SocialMediaType
import timber.log.Timber

class EditSocialMediaFragment : EditSocialMediaFragmentBase(), NavigationListenerAware {

    private var binding: FragmentEditSocialMediaBinding by viewBinding()
    private var navigationListener: NavigationListener? = null

    /**
     * Holds at most one pending delayed save, because scheduleAutoSave cancels the previous job
     * before storing a new one.
     */
    private var autoSaveJob: Job? = null
    /**
     * Read when the fields are filled, when editability is set and on every save.
     */
    lateinit var communicator: ProfileStore

    companion object {
        fun newInstance(previousPageTitle: String?, nextPageTitle: String?): EditSocialMediaFragment {
            return EditSocialMediaFragment().apply {
                arguments = buildArguments(previousPageTitle, nextPageTitle)
            }
        }

        /**
         * The keys "prev_page" and "next_page" must match the ones onViewCreated reads, or both
         * buttons stay hidden.
         */
        private fun buildArguments(previousPageTitle: String?, nextPageTitle: String?) = Bundle().apply {
            // Each title goes through nullIfBlankText, and onViewCreated treats a null title as
            // "no such page".
            putString("prev_page", nullIfBlankText(previousPageTitle))
            putString("next_page", nullIfBlankText(nextPageTitle))
        }
    }

    /**
     * While the listener is null, the navigation clicks do nothing.
     */
    override fun setNavigationListener(listener: NavigationListener?) {
        navigationListener = listener
    }

    fun getNavigationListener(): NavigationListener? = navigationListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditSocialMediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.applyDefaultInsetPadding()
        // A missing title hides the button, and orEmpty gives it empty text instead of null.
        val nextTitle = requireArguments().getString("next_page")
        binding.navNext.buttonText.value = nextTitle.orEmpty()
        binding.navNext.isVisible = nextTitle != null
        binding.navNext.setOnClickListener { onNextClicked() }

        val prevTitle = requireArguments().getString("prev_page")
        binding.navPrev.buttonText.value = prevTitle.orEmpty()
        // isGone = true has the same effect as isVisible = false above, so both buttons follow the
        // same rule.
        binding.navPrev.isGone = prevTitle == null
        binding.navPrev.setOnClickListener { onPrevClicked() }

        // The fields are filled before the listeners below are attached, so the prefilled text is
        // set while no listener is in place.
        populateSocialLinks()
        updateFieldsVisibility()

        // Attaches the listener to each SwapEditTextComposeView returned by getViewsRecursive. If
        // the root is not a ViewGroup, no listener is attached and nothing auto-saves.
        lifecycleScope.launch {
            ((view as? ViewGroup)?.getViewsRecursive())?.forEach {
                if (it is SwapEditTextComposeView) {
                    // The changed view is passed along so that the delayed save is tied to that
                    // view's lifecycle.
                    it.afterTextChangedListener = { scheduleAutoSave(it) }
                }
            }
        }
    }

    /**
     * Restarts the pending save on every text change, so the profile is saved once typing pauses.
     */
    private fun scheduleAutoSave(view: View) {
        // Example: edits at 0 ms, 400 ms and 900 ms each cancel the previous job, so the only save
        // runs at about 1900 ms.
        this.cancelAutoSave()

        this.autoSaveJob = view.delayInViewLifecycle(1000L) {
            this.saveSocialLinks()
        }
    }

    private fun cancelAutoSave() {
        this.autoSaveJob?.cancel()
        this.autoSaveJob = null
    }

    private fun updateFieldsVisibility() {
        // All fourteen fields share one flag, which is true only when the profile lists
        // SOCIAL_NETWORKS among its editable fields.
        val isEditable = communicator.profile.editableProfileFields.contains(
            EditableProfileField.SOCIAL_NETWORKS
        )
        listOf(
            binding.dribbble, binding.facebook, binding.flickr, binding.foursquare, binding.github,
            binding.instagram, binding.linkedInPersonal, binding.pinterest, binding.skype, binding.soundcloud,
            binding.tumblr, binding.twitter, binding.vimeo, binding.youtube
        ).forEach {
            it.setTextFieldEditable(isEditable)
        }
    }

    private fun populateSocialLinks() {
        // A null socialMedia list leaves every field as it is. If a type appears twice, the later
        // entry's profileId is the one shown.
        communicator.profile.socialMedia?.forEach {
            when (it.type) {
                SocialMediaType.DRIBBBLE -> binding.dribbble.setText(it.profileId)
                SocialMediaType.FACEBOOK -> binding.facebook.setText(it.profileId)
                SocialMediaType.FLICKR -> binding.flickr.setText(it.profileId)
                SocialMediaType.FOURSQUARE -> binding.foursquare.setText(it.profileId)
                SocialMediaType.GITHUB -> binding.github.setText(it.profileId)
                SocialMediaType.INSTAGRAM -> binding.instagram.setText(it.profileId)
                SocialMediaType.LINKED_IN_PERSONAL -> binding.linkedInPersonal.setText(it.profileId)
                SocialMediaType.PINTEREST -> binding.pinterest.setText(it.profileId)
                SocialMediaType.SKYPE -> binding.skype.setText(it.profileId)
                SocialMediaType.SOUNDCLOUD -> binding.soundcloud.setText(it.profileId)
                SocialMediaType.TUMBLR -> binding.tumblr.setText(it.profileId)
                SocialMediaType.TWITTER -> binding.twitter.setText(it.profileId)
                SocialMediaType.VIMEO -> binding.vimeo.setText(it.profileId)
                SocialMediaType.YOUTUBE -> binding.youtube.setText(it.profileId)

                // These types have no field, so they are logged and skipped. saveSocialLinks
                // builds its list only from the fourteen fields, so entries of these types are not
                // in the saved profile.
                SocialMediaType.GOOGLE_PLUS, SocialMediaType.LINKED_IN_COMPANY -> {
                    Timber.e("Unsupported social network: $it")
                }
            }
        }
    }

    private fun onNextClicked() {
        navigationListener?.onNext()
    }

    private fun onPrevClicked() {
        navigationListener?.onPrevious()
    }

    private fun saveSocialLinks() {
        // Always fourteen entries, one per field in a fixed order. A blank field is passed through
        // nullIfBlankText, so its entry keeps its type and gets that result as its profileId.
        val updatedValues = listOf(
            SocialMedia(nullIfBlankText(binding.dribbble.textWithoutPrefix), SocialMediaType.DRIBBBLE),
            SocialMedia(nullIfBlankText(binding.facebook.textWithoutPrefix), SocialMediaType.FACEBOOK),
            SocialMedia(nullIfBlankText(binding.flickr.textWithoutPrefix), SocialMediaType.FLICKR),
            SocialMedia(nullIfBlankText(binding.foursquare.textWithoutPrefix), SocialMediaType.FOURSQUARE),
            SocialMedia(nullIfBlankText(binding.github.textWithoutPrefix), SocialMediaType.GITHUB),
            SocialMedia(nullIfBlankText(binding.instagram.textWithoutPrefix), SocialMediaType.INSTAGRAM),
            SocialMedia(nullIfBlankText(binding.linkedInPersonal.textWithoutPrefix), SocialMediaType.LINKED_IN_PERSONAL),
            SocialMedia(nullIfBlankText(binding.pinterest.textWithoutPrefix), SocialMediaType.PINTEREST),
            SocialMedia(nullIfBlankText(binding.skype.textWithoutPrefix), SocialMediaType.SKYPE),
            SocialMedia(nullIfBlankText(binding.soundcloud.textWithoutPrefix), SocialMediaType.SOUNDCLOUD),
            SocialMedia(nullIfBlankText(binding.tumblr.textWithoutPrefix), SocialMediaType.TUMBLR),
            SocialMedia(nullIfBlankText(binding.twitter.textWithoutPrefix), SocialMediaType.TWITTER),
            SocialMedia(nullIfBlankText(binding.vimeo.textWithoutPrefix), SocialMediaType.VIMEO),
            SocialMedia(nullIfBlankText(binding.youtube.textWithoutPrefix), SocialMediaType.YOUTUBE)
        )
        // copy keeps every other profile field and replaces the whole socialMedia list.
        val updatedProfile = communicator.profile.copy(
            socialMedia = nullIfEmptyCollection(updatedValues)
        )
        // Every save sends the full profile, not just the field that changed.
        communicator.updateProfile(updatedProfile)
    }
}
