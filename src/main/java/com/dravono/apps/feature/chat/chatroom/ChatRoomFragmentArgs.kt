/*
 * Writes the chat room screen's one argument, its mode, into a Bundle and reads it back.
 * fromBundle is the reverse of toBundle and must use the same "mode" key.
 */
package com.dravono.apps.feature.chat.chatroom

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

// region ChatRoomFragmentArgs class
public data class ChatRoomFragmentArgs public constructor(
  public val mode: ChatRoomMode
) : NavArgs {
  // region toBundle method
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on ChatRoomMode's class, not on the value, so every mode is stored in the
    // same way; Parcelable wins if the class is both.
    if (Parcelable::class.java.isAssignableFrom(ChatRoomMode::class.java)) {
      result.putParcelable("mode", this.mode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ChatRoomMode::class.java)) {
      result.putSerializable("mode", this.mode as Serializable)
    } else {
      // Reached only if ChatRoomMode is neither Parcelable nor Serializable, which makes every
      // call fail.
      throw UnsupportedOperationException(ChatRoomMode::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }
  // endregion
  public companion object {
    // region fromBundle static method
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ChatRoomFragmentArgs {
      // The bundle's class loader is set first so a Parcelable mode can be rebuilt as this app's
      // class when it is read.
      bundle.setClassLoader(ChatRoomFragmentArgs::class.java.classLoader)
      val __mode : ChatRoomMode?
      if (bundle.containsKey("mode")) {
        if (Parcelable::class.java.isAssignableFrom(ChatRoomMode::class.java) ||
            Serializable::class.java.isAssignableFrom(ChatRoomMode::class.java)) {
          // The value is only cast, so a wrong type under "mode" fails here with a
          // ClassCastException.
          __mode = bundle.get("mode") as ChatRoomMode?
        } else {
          throw UnsupportedOperationException(ChatRoomMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because mode
        // is non-null.
        if (__mode == null) {
          throw IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue")
      }
      return ChatRoomFragmentArgs(__mode)
    }
    // endregion
  }
}
// endregion
