/*
 * Shows a live discussion as a chat room plus an optional video player, switching between a
 * single-pane portrait layout and a two-pane landscape layout. The chat fragment is added once in
 * onCreate. The video player is set up in onViewCreated and follows the fragment's pause, resume
 * and coloring. Constraints are applied when the view is first created and again on each
 * orientation change, and the video container is hidden when no stream was passed in the
 * arguments.
 */
package com.dravono.apps.feature.sessions.details

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.commit
import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.chat.chatroom.live.LiveChatRoomFragment
import com.dravono.feature.sessions.R
import com.dravono.feature.sessions.databinding.FragmentLiveDiscussionBinding

class LiveDiscussionFragment : InjectableBaseFragment() {
    private val fragmentArgs by lazy {
        LiveDiscussionFragmentArgs.fromBundle(requireArguments())
    }
    /**
     * The block given to viewBinding receives the binding and releases the video player.
     */
    private var binding: FragmentLiveDiscussionBinding by viewBinding { it.videoPlayerView.release() }
    private val portraitConstraints = ConstraintSet()
    private val landscapeConstraints = ConstraintSet()

    /**
     * GONE rather than INVISIBLE, so the chat can take the space when there is no video stream.
     */
    private val videoVisibility: Int
        get() = if (fragmentArgs.videoStream != null) View.VISIBLE else View.GONE

    /**
     * Each call re-clones the full constraint set from the layout matching the orientation. It
     * then overrides the video container's visibility, because the cloned layout's own visibility
     * would otherwise win. The result is applied to the current root layout.
     */
    private fun applyConstraints(orientation: Int) {
        val constraints = if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeConstraints.apply {
                clone(requireContext(), R.layout.fragment_live_discussion_two_panes)
            }
        } else {
            portraitConstraints.apply {
                clone(requireContext(), R.layout.fragment_live_discussion)
            }
        }
        constraints.setVisibility(R.id.videoContainer, videoVisibility)
        constraints.applyTo(binding.liveDiscussionLayout)
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.videoPlayerView.setColoring(coloring)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes can arrive while no view exists, and binding cannot be used then.
        if (view != null) {
            applyConstraints(newConfig.orientation)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the child fragment manager restores the chat fragment itself. Replacing it
        // again would create a second chat instance.
        if (savedInstanceState == null) {
            childFragmentManager.commit {
                replace(R.id.chatContainer, LiveChatRoomFragment.newInstance(fragmentArgs.discussion.id))
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentLiveDiscussionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoPlayerView.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The player is only configured when a stream exists; otherwise it stays hidden through
        // videoVisibility.
        fragmentArgs.videoStream?.let { videoStream ->
            binding.videoPlayerView.apply {
                setVideoStream(videoStream.videoType, fragmentArgs.imageUrl)
                setColoring(this@LiveDiscussionFragment.coloring)
            }
        }

        // force apply manually the constraints value on first display
        val currentOrientation = resources.configuration.orientation
        applyConstraints(currentOrientation)
    }
}
