/*
 * Shows one welcome page. It reads its LottiePage from the arguments, fills in the title and
 * description, and loads the animation into lottieView without blocking. Playback starts only when
 * the host calls playAnimation, and when playback ends the animator listener calls whichever
 * PageListener the host has set. The composition listener is added to the load task in
 * onViewCreated and removed in onDestroyView, so a load that finishes later never writes to a
 * destroyed view.
 */
package com.dravono.apps.feature.login.welcome

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.login.databinding.FragmentLottiePagerBinding

class LottiePageFragment : HiltWelcomeBaseFragment() {

    companion object {

        fun newInstance(lottiePage: LottiePage): LottiePageFragment {
            return LottiePageFragment().apply {
                arguments = createArguments(lottiePage)
            }
        }

        private fun createArguments(lottiePage: LottiePage): Bundle {
            val bundle = Bundle()
            // The key must match the one that pageDefinition reads.
            bundle.putParcelable("pageDefinition", lottiePage)
            return bundle
        }
    }

    interface PageListener {
        fun onAnimationFinished()
    }

    private var binding: FragmentLottiePagerBinding by viewBinding()
    /**
     * Read on first use in onViewCreated. It throws if the fragment was built without newInstance
     * or if the stored value is not a LottiePage.
     */
    private val pageDefinition: LottiePage by lazy {
        val arguments = requireArguments()
        require(arguments.containsKey("pageDefinition"))
        requireNotNull(BundleCompat.getParcelable(arguments, "pageDefinition", LottiePage::class.java))
    }

    /**
     * Set and cleared by the host activity; while it is null, the end of playback is ignored.
     */
    var pageListener: PageListener? = null

    private var lottieTask: LottieTask<LottieComposition>? = null
    private val compositionListener = LottieListener<LottieComposition> { composition ->
        if (composition != null) {
            binding.lottieView.setComposition(composition)
        }
    }

    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animator: Animator) {
            pageListener?.onAnimationFinished()
        }
    }

    /**
     * Rewinds to the start first, so a page shown again replays from the beginning. The view must
     * already exist.
     */
    fun playAnimation() {
        binding.lottieView.progress = 0f
        binding.lottieView.duration
        binding.lottieView.playAnimation()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentLottiePagerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the listener so that a load finishing after the view is gone does not write to
        // the old binding.
        lottieTask?.removeListener(compositionListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null resource id leaves that text view as the layout defined it.
        pageDefinition.titleRes?.run(binding.textViewTitle::setText)
        pageDefinition.descriptionRes?.run(binding.textViewDescription::setText)
        binding.lottieView.addAnimatorListener(animatorListener)
        lottieTask = loadAnimation(pageDefinition.animationFile).apply { addListener(compositionListener) }
    }

    /**
     * An asset file is named by a string resource that is resolved to a path, while a raw file is
     * loaded directly by its resource id.
     */
    private fun loadAnimation(animationFile: AnimationFile): LottieTask<LottieComposition> {
        return when (animationFile) {
            is AssetsAnimationFile -> LottieCompositionFactory.fromAsset(requireContext(), getString(animationFile.fileWithAnimationAssetsPathRes))
            is ResAnimationFile -> LottieCompositionFactory.fromRawRes(requireContext(), animationFile.fileWithAnimationRes)
        }
    }
}
