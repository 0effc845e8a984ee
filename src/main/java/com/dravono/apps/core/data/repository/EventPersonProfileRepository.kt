/*
 * Declares the profile data contract for people within events: reading event settings and
 * profile-completion data, loading one person's details, observing paged and filtered people
 * lists, and writing profile fields, visibility and deletion. Reads either suspend or return a
 * Flow, and every write suspends except the profile update, which returns a Completable.
 */
package com.dravono.apps.core.data.repository

import com.dravono.apps.core.data.model.ContentContext
import app.connection2.PersonProfile
import app.connection2.PersonProfileContent
import app.customfield.FieldValue
import app.event.person.BasicPersonInfo as BasicPersonInfo2
import app.event.person.PeopleListContent
import app.event.person.PeopleListViewSort
import app.event.person.SelfEventPersonIds
import filter.ContentFilter
import kotlinx.coroutines.flow.Flow
import event.PagedResult
import app.profile.EventPersonProfileDetails
import app.profile.ProfileCompletionData
import app.profile.ProfileFieldUpdate
import io.reactivex.rxjava3.core.Completable

interface EventPersonProfileRepository {
    suspend fun getEventSettings(eventId: String): SelfEventPersonIds
    suspend fun getProfileSettings(eventId: String): ProfileCompletionData?
    suspend fun getEventPersonDetails(eventPersonId: String, eventId: String?): PersonProfile
    /**
     * Takes a cursor-style page request, a nullable after position plus a first count, and emits
     * PagedResult pages of basic person info for the given view id.
     */
    fun observeViewPage(
        viewId: String,
        after: String?,
        first: Int,
    ): Flow<PagedResult<BasicPersonInfo2>>
    fun observePersonSummary(
        personId: String,
        eventId: String?,
    ): Flow<PersonProfileContent>
    /**
     * Compared with observeViewPage, this variant also takes a content context, optional search
     * text, a list of filters, a sort order and a flag for including the caller's own entry.
     */
    fun observeContentView(
        contentContext: ContentContext,
        viewId: String,
        after: String?,
        search: String?,
        filters: List<ContentFilter>,
        includeSelf: Boolean,
        sort: PeopleListViewSort,
    ): Flow<PeopleListContent>
    /**
     * This is the only write that does not suspend; it returns a Completable directly.
     */
    fun updateProfile(
        eventPersonId: String,
        profile: EventPersonProfileDetails,
    ): Completable
    suspend fun clearProfileField(
        eventPersonId: String,
        customFieldToUpdate: FieldValue
    )
    suspend fun updateProfileFieldValue(
        eventPersonId: String,
        profileFieldUpdate: ProfileFieldUpdate
    )
    /**
     * Both visibility setters return a Boolean, unlike the field writes above, which return Unit.
     */
    suspend fun setEventVisibility(eventId: String, isVisible: Boolean): Boolean
    suspend fun setCommunityVisibility(communityId: String, isVisible: Boolean): Boolean
    suspend fun deleteProfile(id: String)
}
