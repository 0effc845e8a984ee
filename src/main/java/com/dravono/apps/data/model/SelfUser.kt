/*
 * Gson-mapped user profile with a display name and primary email derived on each read.
 */
package com.dravono.apps.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SelfUser(
    @SerializedName("userId") val userId: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("emails") val emails: List<String>,
    @SerializedName("hidePresenceStatus") val hidePresenceStatus: Boolean = false,
    @SerializedName("intercomUserHash") val intercomUserHash: String?
) {
    val name get() = "$firstName $lastName"
    /**
     * Takes the first entry of emails; first() throws NoSuchElementException when the list is
     * empty.
     */
    val primaryEmail get() = emails.first()
}
