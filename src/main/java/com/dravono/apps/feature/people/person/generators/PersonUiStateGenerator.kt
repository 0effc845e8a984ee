/*
 * Assembles the general header section of a person profile from the profile and the optional user
 * details. It delegates the status label, the message and connect visibility, and the meeting
 * button state to injected helpers.
 */
package com.dravono.apps.feature.people.person.generators

import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.feature.people.person.GeneralSection
import com.dravono.apps.feature.people.person.ConnectionPermissions as UserInfoVisibilityDecisionMaker
import app.connection2.ProfileDomainData
import app.connection2.UserDetails

class PersonUiStateGenerator(
    private val userStatusIconAndTitleGenerator: ConnectionLabelGenerator,
    private val userInfoVisibilityDecisionMaker: UserInfoVisibilityDecisionMaker,
    private val meetingButtonStateGenerator: MeetingButtonStateGenerator,
) {

    fun createPersonUiState(profile: ProfileDomainData, userDetails: UserDetails?): GeneralSection {
        // May be null, in which case both the status icon and the status text are null.
        val status = userStatusIconAndTitleGenerator.generateLabel(userDetails)
        // First and last names are passed through as they are, while a blank job, type, company or
        // photo becomes null. Edit mode holds only when userDetails exists and isSelf is true.
        return GeneralSection(
            firstName = profile.baseData.firstName,
            lastName = profile.baseData.lastName,
            job = profile.baseData.jobTitle.nullIfBlankText(),
            type = profile.type.nullIfBlankText(),
            company = profile.baseData.organization.nullIfBlankText(),
            image = profile.baseData.photoUrl.nullIfBlankText(),
            statusIcon = status?.iconRes,
            statusText = status?.labelRes,
            messageVisible = userInfoVisibilityDecisionMaker.isConnected(userDetails),
            connectVisible = userInfoVisibilityDecisionMaker.isGuestRestricted(userDetails),
            isEditMode = userDetails?.isSelf ?: false,
            meetingButtonState = meetingButtonStateGenerator.getMeetingButtonState(),
            isShareButtonVisible = profile.visibleToTheGuest
        )
    }
}
