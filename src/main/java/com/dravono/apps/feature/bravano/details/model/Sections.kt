package com.dravono.apps.feature.bravano.details.model

import app.documents.DocumentsSection
import app.product.ProductSection
import com.dravono.apps.core.ui.adapter.person.PeopleCard
import com.dravono.apps.core.ui.adapter.vh.meeting.MeetingListSection
import com.dravono.apps.feature.bravano.linked.LinkedBravanoSection
import com.dravono.apps.feature.briledor.meet.MeetingCard
import customfield.BasicCustomFieldSection
import advertising.ExhibitorAdvert
import app.model.Person
import kotlinx.collections.immutable.ImmutableList
import support.inforow.SimpleInfoRow
import customfieldui.UiCustomField

// The sections of an exhibitor's page, written from the section generators that build them and
// ExhibitorViewModel, which reads them (`data` is the view model's name of a section's `content`).

/** The exhibitor's open meeting slots (`MeetingGenerator.createMeetingsSection`). */
data class OpenMeetingsSection(val meetingCard: MeetingCard) : RecommendationItem()

/** The user's meetings with the exhibitor (`MeetingGenerator`), the view model's `MeetingsSection`. */
data class MeetingListSectionWrapper(val data: MeetingListSection) : RecommendationItem()

/** The exhibitor's team members. */
data class MembersSection(val content: PeopleCard<Person>) : RecommendationItem()

/** The exhibitor's documents. */
data class DocumentsModel(val content: DocumentsSection) : RecommendationItem()

/** The description with the custom fields that belong to no section. */
data class DetailsSection(val description: String?, val customFields: ImmutableList<UiCustomField>) : RecommendationItem() {
    /** The section as shown. */
    fun build(): DetailsSection = this
}

/** Phones, website, email and address, one row each. */
data class ContactDetails(val rows: List<SimpleInfoRow>) : RecommendationItem()

/** One section of custom fields. */
data class CustomFieldsSection(val section: BasicCustomFieldSection) : RecommendationItem()

/** The linked exhibitors; the view model's `LinkedBravanoSection`. */
data class LinkedBravanoSectionModel(val content: LinkedBravanoSection) : RecommendationItem()

/** The products of one category; the view model's `ProductSection`. */
data class ProductsSection(val content: ProductSection) : RecommendationItem() {
    val data: ProductSection get() = content
}

/** The exhibitor's advert at the event. */
data class AdvertisementSection(val advertisement: ExhibitorAdvert) : RecommendationItem()
