/*
 * Shows a roundtable video call made of three parts: a grid of video streams, a list of
 * participant name tags, and a calling placeholder with participant pictures while no stream
 * exists. The binding is created in onCreateView. onViewCreated then attaches the grid controller
 * to the flexbox and wires the name tag list. After that, render pushes each VonageViewState into
 * both adapters. Picture-in-picture hides the name tags on render, and a change of that mode
 * clears the grid after a post. Tapping a name tag opens the participants sheet.
 */
package app.chat.video2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isGone
import app.theme2.AppColoring
import app.ui.binding.FragmentVideoRoundtableRendererBinding
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dravono.apps.core.common.isInPictureInPictureMode
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.feature.chat.video.Participant
import com.dravono.apps.feature.chat.video.ParticipantsSheet
import com.dravono.apps.feature.chat.video.VonageViewState

internal class RoundtableFragment : BaseVideoFragment(), VideoStateRenderer, NameTagViewHolder.Callbacks {

  /**
   * Assigned in onCreateView; render and the picture-in-picture callback read it, so they rely on
   * the view having been created.
   */
  private var binding: FragmentVideoRoundtableRendererBinding by viewBinding()

  /**
   * Both adapters live as long as the fragment, not its view, and get their coloring from
   * applyColoring.
   */
  private val avatarAdapter = VideoGridController()
  /**
   * This fragment is passed as the NameTagViewHolder.Callbacks, so name tag taps arrive at
   * onNameClicked.
   */
  private val participantsAdapter = NameTagAdapter(this)

  override fun applyColoring(coloring: AppColoring) {
    super.applyColoring(coloring)
    avatarAdapter.setColoring(coloring)
    participantsAdapter.setColoring(coloring)
  }

  override fun render(state: VonageViewState) {
    // The placeholder shows only with zero streams outside picture-in-picture. For example, zero
    // streams while in picture-in-picture keeps it gone.
    val shouldShowCalling = state.streams.isEmpty() && !isInPictureInPictureMode
    binding.callingGroup.visibility = if (shouldShowCalling) View.VISIBLE else View.GONE
    if (shouldShowCalling) {
      // Pictures are refreshed only while the placeholder is visible; otherwise the last list
      // stays in place.
      binding.multiPersonIcon.imageUrls = state.participants.map { it.getPictureUrl() }
    }
    avatarAdapter.setItems(state.streams)
    participantsAdapter.submitItems(state.participants)
    // Recomputed on every render, so leaving picture-in-picture shows the tags again on the next
    // state.
    binding.participantsRecyclerView.isGone = isInPictureInPictureMode
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val inflatedBinding = FragmentVideoRoundtableRendererBinding.inflate(inflater, container, false)
    binding = inflatedBinding
    return inflatedBinding.root
  }

  override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
    super.onPictureInPictureModeChanged(isInPictureInPictureMode)
    // Posting defers the clear until the flexbox handles its message queue, after this callback
    // has returned.
    binding.flexbox.post(::resetAvatarAdapter)
  }

  private fun resetAvatarAdapter() {
    avatarAdapter.clear()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    avatarAdapter.attach(binding.flexbox)
    with(binding.participantsRecyclerView) {
      layoutManager = FlexboxLayoutManager(view.context).apply {
        justifyContent = JustifyContent.CENTER
        alignItems = AlignItems.CENTER
      }
      adapter = participantsAdapter
    }
    // Disposes the compose content inside multiPersonIcon when the view lifecycle is destroyed, so
    // it is released together with the fragment's view.
    binding.multiPersonIcon.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner.lifecycle),
    )
  }

  /**
   * The tapped item is ignored; every tag opens the same sheet of all participants.
   */
  override fun onNameClicked(item: Participant) {
    ParticipantsSheet.newInstance().show(childFragmentManager, null)
  }

  companion object {
    fun newInstance() = RoundtableFragment()
  }
}
