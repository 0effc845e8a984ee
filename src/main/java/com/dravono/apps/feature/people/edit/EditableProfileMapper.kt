/*
 * Turns an EditableProfile into EventPersonProfileDetails by wrapping each value in a ValueUpdate.
 * toForm checks editableProfileFields for each field to decide whether its value is sent or left
 * as NoUpdate, and toFormField does the wrapping. Social links and the address are converted to
 * their input models first.
 */
package com.dravono.apps.feature.people.edit

import com.dravono.apps.core.data.model.SocialLinkModel
import app.connection2.EditableProfileField
import input.AddressInput
import app.profile.EventPersonProfileDetails
import app.profile.ValueUpdate

class EditableProfileMapper {

    // Only fields the user may edit are sent as updates.
    private fun <T : Any> toFormField(
        value: T?,
        isEditable: Boolean,
    ): ValueUpdate<T> {
        // An editable field becomes ToUpdate even when its value is null, so the null is passed on
        // as an update instead of being skipped. For example, email = null with EMAIL listed gives
        // ToUpdate(null).
        return when {
            isEditable -> ValueUpdate.ToUpdate(value)
            else -> ValueUpdate.NoUpdate
        }
    }

    fun toForm(
        profile: EditableProfile
    ): EventPersonProfileDetails {
        return with(profile) {
            // mobileNumber and landlineNumber both check PHONE_NUMBERS, so either both are sent or
            // neither is. The social links and the address are converted even when they are not
            // editable, and are then dropped as NoUpdate.
            EventPersonProfileDetails(
                firstName = toFormField(firstName, editableProfileFields.contains(EditableProfileField.FIRST_NAME)),
                lastName = toFormField(lastName, editableProfileFields.contains(EditableProfileField.LAST_NAME)),
                email = toFormField(email, editableProfileFields.contains(EditableProfileField.EMAIL)),
                imageUrl = toFormField(imageUrl, editableProfileFields.contains(EditableProfileField.PROFILE_PICTURE)),
                job = toFormField(job, editableProfileFields.contains(EditableProfileField.JOB_TITLE)),
                company = toFormField(company, editableProfileFields.contains(EditableProfileField.COMPANY)),
                biography = toFormField(biography, editableProfileFields.contains(EditableProfileField.BIOGRAPHY)),
                socialMedias = toFormField(
                    socialMedia?.map { SocialLinkModel(type = it.type.toDomainModel(), profileId = it.profileId) },
                    editableProfileFields.contains(EditableProfileField.SOCIAL_NETWORKS),
                ),
                mobileNumber = toFormField(mobileNumber, editableProfileFields.contains(EditableProfileField.PHONE_NUMBERS)),
                landlineNumber = toFormField(
                    landlineNumber,
                    editableProfileFields.contains(EditableProfileField.PHONE_NUMBERS)
                ),
                website = toFormField(website, editableProfileFields.contains(EditableProfileField.WEBSITE)),
                address = toFormField(
                    address?.nullIfEmpty()?.let {
                        // If nullIfEmpty returns null, no AddressInput is built, and an editable
                        // ADDRESS then yields ToUpdate(null). The sixth argument is always null
                        // here.
                        AddressInput(
                            it.street,
                            it.city,
                            it.zipCode,
                            it.state,
                            it.country,
                            null
                        )
                    },
                    editableProfileFields.contains(EditableProfileField.ADDRESS)
                ),
            )
        }
    }
}
