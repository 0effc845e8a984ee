/*
 * Shows a full-screen advertisement dialog for an event, read from the fragment arguments written
 * by the factory. When the view is created it loads the image, slides the action buttons in after
 * a delay and starts a five-second timer that closes the dialog on its own. Each exit (learn more,
 * image, skip, expiry) sends a show event carrying how long the ad was on screen, and the two
 * opening exits also send an open event and navigate according to the advertisement's kind. A
 * final dismissal, one not caused by a configuration change, is reported to the parent as a
 * fragment result.
 */
package com.dravono.apps.feature.community.event.details

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.event.sponsors.Advertisement
import app.event.sponsors.ExhibitorAdvertisement
import app.event.sponsors.NoLinkAdvertisement
import app.event.sponsors.UrlAdvertisement
import tracking.EventTracker
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.exhibitor.BookmarkUpdate.Event as EventBookmarkUpdate
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.ui.ColorPalette
import com.dravono.apps.core.ui.R
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.core.ui.utils.delayInViewLifecycle
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.community.databinding.DialogAdvertisementBinding
import com.dravono.apps.tracking.event.AdvertisementEventSource
import dagger.hilt.android.AndroidEntryPoint
import imageloading.load
import javax.inject.Inject
import app.community.params.ActivityIntentFactory
import app.theme2.AppColoring

@AndroidEntryPoint
class AdDialogFragment : HiltEventDetailsFragmentBase() {

    @Inject
    lateinit var dravonoAnalytics: EventTracker

    @Inject
    lateinit var navigator: ActivityIntentFactory

    /**
     * Assigned in createView and read by every later view step, so nothing may touch it before
     * createView has run.
     */
    private var binding: DialogAdvertisementBinding by viewBinding()
    /**
     * Resolved on first use, in onViewCreated; a missing key fails the require and a null
     * parcelable fails requireNotNull, both throwing instead of showing an empty ad.
     */
    private val advertisement by lazy { requireArguments().run {
        require(containsKey(KEY_ADVERTISEMENT))
        requireNotNull(BundleCompat.getParcelable(this, KEY_ADVERTISEMENT, Advertisement::class.java))
    } }

    /**
     * Main-thread handler for the delayed entrance animation; its queue is cleared in
     * onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val newBinding = DialogAdvertisementBinding.inflate(inflater, container, false)
        // Window animations are set on the dialog's window before the view is returned, so the
        // dialog's own show and hide use them.
        dialog?.window?.attributes?.windowAnimations = R.style.UiDefaults_WindowAnimations
        binding = newBinding
        return newBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.image.load(advertisement.imageUrl)

        startEntranceAnimation()

        bindClickListeners()

        // Auto-close path: after 5000 ms, if the dialog is still showing, the show event records
        // EXPIRED with a fixed duration of 5000 rather than a measured one, then the dialog is
        // dismissed.
        view.delayInViewLifecycle(5000L) {
            dialog?.let {
                if (it.isShowing) {
                    dravonoAnalytics.trackAdvertisementShow(
                        eventId = advertisement.eventId,
                        informationId = advertisement.id,
                        clickedOn = AdvertisementEventSource.EXPIRED,
                        duration = 5000L
                    )
                    dialog?.dismiss()
                }
            }
        }
    }

    override fun onColoringChanged(coloring: AppColoring) {
        super.onColoringChanged(coloring)
        // The learn-more button takes the event's secondary color; SRC_OVER draws that tint over
        // the button's own background.
        binding.learnMoreButton.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
        binding.learnMoreButton.backgroundTintMode = PorterDuff.Mode.SRC_OVER
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // While the activity is being recreated for a configuration change the dismissal is not
        // final, so the parent is not told and does not react to it.
        val isChangingConfiguration = activity?.isChangingConfigurations == true
        if (isChangingConfiguration) {
            return
        }

        // Notify the parent fragment that the dialog was dismissed
        setFragmentResult("key_ad_dismissed_result", Bundle.EMPTY)
    }

    override fun onStart() {
        super.onStart()
        context?.let {
            // Every step needs a non-null context: the window fills the screen, outside touches
            // can't cancel it, the background comes from the palette, and FLAG_FULLSCREEN is
            // cleared so the status bar stays visible.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(it.getColorCompat(ColorPalette.background)))
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending entrance runnable so it can't reach the binding after the view is
        // gone, for example when the dialog closes within the first second.
        handler.removeCallbacksAndMessages(null)
    }

    private fun bindClickListeners() {
        // Taken once when the listeners are bound, in onViewCreated, so each duration counts from
        // view creation: bound at 1000 ms and clicked at 3500 ms gives 2500.
        val startTime = System.currentTimeMillis()
        // Learn more sends an open event and then a show event, both tagged LEARN_MORE, before
        // handleClick navigates and dismisses.
        binding.learnMoreButton.setOnClickListener {
            val endTime = System.currentTimeMillis()
            dravonoAnalytics.trackAdvertisementOpen(
                eventId = advertisement.eventId,
                informationId = advertisement.id,
                clickedOn = AdvertisementEventSource.LEARN_MORE,
            )
            dravonoAnalytics.trackAdvertisementShow(
                eventId = advertisement.eventId,
                informationId = advertisement.id,
                clickedOn = AdvertisementEventSource.LEARN_MORE,
                duration = endTime - startTime,
            )
            handleClick()
        }
        // Tapping the image does the same as learn more but tags both events IMAGE; the image
        // stays clickable even for a NoLinkAdvertisement, where handleClick only dismisses.
        binding.image.setOnClickListener {
            val endTime = System.currentTimeMillis()
            dravonoAnalytics.trackAdvertisementOpen(
                eventId = advertisement.eventId,
                informationId = advertisement.id,
                clickedOn = AdvertisementEventSource.IMAGE,
            )
            dravonoAnalytics.trackAdvertisementShow(
                eventId = advertisement.eventId,
                informationId = advertisement.id,
                clickedOn = AdvertisementEventSource.IMAGE,
                duration = endTime - startTime,
            )
            handleClick()
        }
        // Skip sends only a show event, with no open event and no navigation.
        binding.skipButton.setOnClickListener {
            val endTime = System.currentTimeMillis()
            dravonoAnalytics.trackAdvertisementShow(
                eventId = advertisement.eventId,
                informationId = advertisement.id,
                clickedOn = AdvertisementEventSource.SKIP,
                duration = endTime - startTime,
            )
            dialog?.dismiss()
        }
    }

    /**
     * Both buttons slide up from the bottom over 600 ms, starting 1000 ms after the view is
     * created.
     */
    private fun startEntranceAnimation() {
        val slideTransition = Slide(Gravity.BOTTOM)
        slideTransition.duration = 600L
        slideTransition.addTarget(binding.learnMoreButton)
        slideTransition.addTarget(binding.skipButton)

        handler.postDelayed({
            // The transition must begin before the visibility changes so that TransitionManager
            // animates them.
            TransitionManager.beginDelayedTransition(binding.container, slideTransition)
            updateLearnMoreVisibility()
            binding.skipButton.visibility = View.VISIBLE
        }, 1000L)
    }

    private fun updateLearnMoreVisibility() {
        // Ads with no link never show learn more, though skip still appears.
        binding.learnMoreButton.isVisible = advertisement !is NoLinkAdvertisement
    }

    private fun handleClick() {
        // Each advertisement kind has its own branch; the dialog is dismissed afterwards in every
        // case, including the no-link case.
        when (val currentAdvertisement = advertisement) {
            is ExhibitorAdvertisement -> openExhibitor(currentAdvertisement.exhibitorId, currentAdvertisement.eventId)
            is UrlAdvertisement -> LinkNavigator.openLink(linkHandler, this, currentAdvertisement.url)
            is NoLinkAdvertisement -> Unit // Nothing to open
        }
        dismiss()
    }

    private fun openExhibitor(exhibitorId: String, eventId: String) {
        val context = requireContext()
        // Opens the exhibitor inside the ad's event with the default bookmark source, no automatic
        // bookmarking and no redirection source.
        val intent = navigator.createExhibitorIntent(
            context = context,
            exhibitorId = exhibitorId,
            exhibitorContext = EventBookmarkUpdate(eventId = eventId, bookmark = BookmarkState.DefaultSource),
            autoBookmarkAfterLoadingExhibitor = false,
            redirectionSource = null
        )
        startActivity(intent)
    }

    companion object Factory {
        /** bundle keys */
        private const val KEY_ADVERTISEMENT = "key_advertisement"

        /**
         * The only way to pass the advertisement: it goes into the arguments under
         * KEY_ADVERTISEMENT, where the lazy property reads it back.
         */
        fun newInstance(advertisement: Advertisement) = AdDialogFragment().apply {
            arguments = createArguments(advertisement)
        }
        private fun createArguments(advertisement: Advertisement) = bundleOf(
            KEY_ADVERTISEMENT to advertisement
        )

    }
}
