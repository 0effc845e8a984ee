/*
 * Parses the required channelId string from a fragment argument bundle and throws
 * IllegalArgumentException when the key is missing or maps to null.
 */
package com.dravono.apps.feature.chat.chatroom.detail.live

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatDetailsFragmentArgs(
    val channelId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatDetailsFragmentArgs {
            // The class loader is set before the bundle's values are read.
            bundle.classLoader = ChatDetailsFragmentArgs::class.java.classLoader

            if (!bundle.containsKey("channelId")) {
                throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
            }

            val channelId: String = bundle.getString("channelId") ?: throw IllegalArgumentException(
                "Argument \"channelId\" is marked as non-null but was passed a null value."
            )

            return ChatDetailsFragmentArgs(channelId)
        }
    }
}
