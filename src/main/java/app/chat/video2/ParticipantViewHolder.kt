/*
 * Renders one call participant as a list row and reports taps through ParticipantCallbacks. The
 * FACTORY inflates the item binding and builds the holder. bind uses the first data source the
 * participant offers, in fixed priority: a wrapped user, then a chat participant's name and
 * picture, then an event person's name and picture, and finally the bare display name. The click
 * listener is registered once in init and forwards the holder's item as it is when tapped.
 */
package app.chat.video2

import android.view.View
import android.view.ViewGroup
import app.chat.model.UserParticipant
import app.theme2.AppColoring
import app.ui.binding.ItemParticipantBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.widget.user.SmallUserInfoView
import com.dravono.apps.feature.chat.video.ChatParticipant
import com.dravono.apps.feature.chat.video.EventPersonParticipant
import com.dravono.apps.feature.chat.video.Participant
import ui.list.BaseViewHolder

class ParticipantViewHolder private constructor(
  binding: ItemParticipantBinding,
  private val callbacks: ParticipantCallbacks,
) : BaseViewHolder<Participant>(binding.root) {

  private val userView: SmallUserInfoView = binding.userView

  init {
    userView.setOnClickListener(::onItemClicked)
  }

  override fun bind(item: Participant, coloring: AppColoring) {
    super.bind(item, coloring)

    // A ChatParticipant whose inner participant is a UserParticipant yields the wrapped user. Any
    // other chat participant leaves user null but appUser set, so it falls through to the
    // name-and-picture branch.
    val appUser = (item as? ChatParticipant)?.participant
    val user = (appUser as? UserParticipant)?.wrapped
    if (user != null) {
      userView.userDataRenderer.renderUser(user)
      return
    }

    if (appUser != null) {
      userView.userDataRenderer.render(
        appUser.name,
        appUser.pictureUrl,
        null,
        null,
        false
      )
      return
    }

    // Reached only when no chat participant data was found.
    val eventPerson = (item as? EventPersonParticipant)?.eventPersonData
    if (eventPerson != null) {
      userView.userDataRenderer.render(
        eventPerson.name,
        eventPerson.pictureUrl,
        null,
        null,
        false
      )
      return
    }

    // Fallback for any other participant type: the display name only, with no picture.
    userView.userDataRenderer.render(
      item.displayName,
      null,
      null,
      null,
      false
    )
  }

  /**
   * The unused view parameter is needed so this method matches the click listener signature
   * through the method reference in init.
   */
  private fun onItemClicked(view: View) {
    callbacks.onParticipantClick(item)
  }

  interface ParticipantCallbacks {
    fun onParticipantClick(participant: Participant)
  }

  companion object FACTORY {
    fun create(parent: ViewGroup, callbacks: ParticipantCallbacks): ParticipantViewHolder {
      return ParticipantViewHolder(
        ItemParticipantBinding.inflate(
          parent.getLayoutInflater(),
          parent,
          false,
        ),
        callbacks,
      )
    }
  }
}
