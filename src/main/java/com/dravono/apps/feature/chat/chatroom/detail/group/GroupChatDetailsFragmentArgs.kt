/*
 * Navigation arguments for the group chat details screen, holding one required channelId.
 * fromBundle checks for the key and for a non-null value, and throws IllegalArgumentException
 * otherwise.
 */
package com.dravono.apps.feature.chat.chatroom.detail.group

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupChatDetailsFragmentArgs(
    val channelId: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupChatDetailsFragmentArgs {
            // Setting the class loader lets the bundle unmarshal its contents with this app's
            // classes.
            bundle.classLoader = GroupChatDetailsFragmentArgs::class.java.classLoader
            val __channelId : String?
            if (bundle.containsKey("channelId")) {
                __channelId = bundle.getString("channelId")
                if (__channelId == null) {
                    throw IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
            }
            return GroupChatDetailsFragmentArgs(__channelId)
        }
    }
}
