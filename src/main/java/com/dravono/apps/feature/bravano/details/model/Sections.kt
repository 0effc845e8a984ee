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
import jalritec.CustomField

// The sections of an exhibitor's page, written from the section generators that build them and
// ExhibitorViewModel, which reads them (`data` is the view model's name of a section's `content`).

/** The exhibitor's open meeting slots (`MeetingGenerator.createMeetingsSection`). */
data class OpenMeetingsSection(val meetingCard: MeetingCard) : RecommendationItem() {
    /** The details adapter's name of the card. */
    val slots: MeetingCard get() = meetingCard
}

/** The user's meetings with the exhibitor (`MeetingGenerator`), the view model's `MeetingsSection`. */
data class MeetingListSectionWrapper(val data: MeetingListSection) : RecommendationItem() {
    /** The details adapter's name of the section. */
    val meeting: MeetingListSection get() = data
}

/** The exhibitor's team members. */
data class MembersSection(val content: PeopleCard<Person>) : RecommendationItem() {
    /** The details adapter's name of the card. */
    val people: PeopleCard<Person> get() = content
}

/** The exhibitor's documents. */
data class DocumentsModel(val content: DocumentsSection) : RecommendationItem() {
    /** The details adapter's name of the section. */
    val documents: DocumentsSection get() = content
}

/** The description with the custom fields that belong to no section. */
data class DetailsSection(val description: String?, val customFields: ImmutableList<CustomField>) : RecommendationItem() {
    /** The section as shown. */
    fun build(): DetailsSection = this
}

/** Phones, website, email and address, one row each. */
data class ContactDetails(val rows: List<SimpleInfoRow>) : RecommendationItem() {
    /** The details adapter's name of the rows. */
    val info: List<SimpleInfoRow> get() = rows
}

/** One section of custom fields. */
data class CustomFieldsSection(val section: BasicCustomFieldSection) : RecommendationItem() {
    /** The details adapter's name of the section. */
    val customField: BasicCustomFieldSection get() = section
}

/** The linked exhibitors; the view model's `LinkedBravanoSection`. */
data class LinkedBravanoSectionModel(val content: LinkedBravanoSection) : RecommendationItem() {
    /** The details adapter's name of the section. */
    val linkedBravano: LinkedBravanoSection get() = content
}

/** The products of one category; the view model's `ProductSection`. */
data class ProductsSection(val content: ProductSection) : RecommendationItem() {
    val data: ProductSection get() = content
    /** The details adapter's name of the section. */
    val exhibitor: ProductSection get() = content
}

/** The exhibitor's advert at the event. */
data class AdvertisementSection(val advertisement: ExhibitorAdvert) : RecommendationItem() {
    /** The advert holder's name of the advert. */
    val ad: ExhibitorAdvert get() = advertisement
}
