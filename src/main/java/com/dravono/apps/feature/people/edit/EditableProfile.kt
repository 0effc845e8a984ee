/*
 * Carries a person's profile values together with editableProfileFields, the list that the mapper
 * checks to decide which of these values become updates.
 */
package com.dravono.apps.feature.people.edit

import android.net.Uri
import app.connection2.EditableProfileField
import app.model.Address
import java.io.Serializable
import social.SocialMedia

/**
 * Only firstName and lastName are non-null strings, and updatedPicture defaults to null when it is
 * not given.
 */
data class EditableProfile(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val imageUrl: String?,
    val job: String?,
    val company: String?,
    val biography: String?,
    val socialMedia: List<SocialMedia>?,
    val mobileNumber: String?,
    val landlineNumber: String?,
    val website: String?,
    val address: Address?,
    val customFields: EditableCustomFields?,
    val updatedPicture: Uri? = null,
    val editableProfileFields: List<EditableProfileField>
) : Serializable
