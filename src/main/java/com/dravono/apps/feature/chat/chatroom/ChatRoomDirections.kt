/*
 * Builds the navigation requests that leave the chat room for a chat's details or a group chat's
 * details. Each request carries only the channel id, under the key "channelId", next to its action
 * id from ViewIds.
 */
package com.dravono.apps.feature.chat.chatroom

import android.os.Bundle
import androidx.navigation.NavDirections
import app.chat3.ViewIds

/**
 * The private constructor leaves the companion factories as the only way to get a request, typed
 * as plain NavDirections.
 */
public class ChatRoomDirections private constructor() {
  private data class ActionChatDetails(
    private val channelId: String
  ) : NavDirections {
    public override val actionId: Int = ViewIds.actionChatDetails

    // region arguments
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so callers that change it do not change the request.
        val result = Bundle()
        result.putString("channelId", this.channelId)
        return result
      }
    // endregion
  }

  private data class ActionGroupChatDetails(
    private val channelId: String
  ) : NavDirections {
    public override val actionId: Int = ViewIds.actionGroupChatDetails

    // region arguments
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("channelId", this.channelId)
        return result
      }
    // endregion
  }

  public companion object {
    // region actionChatDetails static method
    public fun actionChatDetails(channelId: String): NavDirections = ActionChatDetails(channelId)
    // endregion
    // region actionGroupChatDetails static method
    public fun actionGroupChatDetails(channelId: String): NavDirections =
        ActionGroupChatDetails(channelId)
    // endregion
  }
}
