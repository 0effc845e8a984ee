/*
 * Carries a profile's header data: names, job, company, image, status and button visibility.
 */
package com.dravono.apps.feature.people.person

data class GeneralSection(
    val firstName: String,
    val lastName: String,
    val job: String?,
    val type: String?,
    val company: String?,
    val image: String?,
    val statusIcon: Int?,
    val statusText: Int?,
    val messageVisible: Boolean,
    val connectVisible: Boolean,
    val isEditMode: Boolean = false,
    val meetingButtonState: QualificationVisibility = QualificationVisibility.Hidden,
    val isShareButtonVisible: Boolean = false
) : PersonCard() {

    override var viewType: Int = 0

    /**
     * Joined with one space, so an empty last name leaves a trailing space.
     */
    val fullName = "$firstName $lastName"
}
