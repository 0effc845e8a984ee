/*
 * Parcelable mirror of the chat participant kinds: a user wrapping a SimpleUser, and exhibitor,
 * event and bot entries each carrying an id, a name and an optional image.
 */
package com.dravono.apps.feature.chat.video

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model.SimpleUser

sealed class VonageParticipant: Parcelable {
    @Parcelize
    data class User(val wrapped: SimpleUser) : VonageParticipant()
    @Parcelize
    data class Exhibitor(val id: String, val name: String, private val image: String?) : VonageParticipant() {
        /**
         * The image field is private, so this getter is its only read path.
         */
        fun getImage(): String? {
            return image
        }
    }
    @Parcelize
    data class Event(val id: String, val name: String, private val image: String?) : VonageParticipant() {
        fun getImage(): String? {
            return image
        }
    }
    @Parcelize
    data class Bot(val id: String, val name: String, private val image: String?) : VonageParticipant() {
        fun getImage(): String? {
            return image
        }
    }
}
