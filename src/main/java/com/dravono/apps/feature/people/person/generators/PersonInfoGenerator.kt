/*
 * Builds the contact part of a person's details as a DetailsSection of icon-and-text info rows
 * plus mapped social links. There are two paths. buildPersonInfo, reached through createPersonInfo
 * and createPersonInfoIfNotEmpty, shows only non-blank values. createEditablePersonInfo goes
 * through buildContactRows and the row helpers, which fall back to placeholder rows for fields the
 * user may edit. Phone and address rows carry dial or map intents, addresses become text through
 * the AddressFormatter, and no state is kept between calls.
 */
package com.dravono.apps.feature.people.person.generators

import android.view.View
import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.common.nullIfBlankText
import com.dravono.apps.core.data.model.AddressFormatter
import com.dravono.apps.core.data.model.SocialLinkModel
import com.dravono.apps.core.ui.base.ResourceIds
import com.dravono.apps.core.ui.utils.IntentFactory
import com.dravono.apps.feature.people.person.DetailsSection
import com.dravono.apps.feature.people.person.Editability
import app.connection2.EditableProfileField
import app.connection2.PersonDetailsData
import app.model.Address as Address2
import icons.BookmarkResources
import support.inforow.SimpleInfoRow

class PersonInfoGenerator(
    private val intentCreator: IntentFactory,
    private val socialMediaGenerator: SocialNetworkMapper,
    private val addressFormatter: AddressFormatter,
    private val stringResourceProvider: ResourceProvider,
) {
    /**
     * Row order is fixed: email, mobile, landline, website, then addresses. A field counts as
     * editable only when the global flag is set and its EditableProfileField is listed; mobile and
     * landline share PHONE_NUMBERS. Helpers return null for absent, non-editable fields, and
     * ?.let(::add) skips those.
     */
    private fun buildContactRows(
        editableProfileFields: List<EditableProfileField>,
        email: String?,
        mobileNumber: String?,
        landLineNumber: String?,
        website: String?,
        addresses: List<Address2>?,
        isEditable: Boolean,
    ): List<SimpleInfoRow> = buildList {
        // Only the email is blank-filtered here, so a whitespace-only email is treated as missing.
        // The other values reach buildOptionalRow unchanged.
        buildEmailRow(
            value = email.nullIfBlankText(),
            iconRes = BookmarkResources.emailIcon,
            isEditable = (
                isEditable &&
                    editableProfileFields.contains(EditableProfileField.EMAIL)
                )
        )?.let(::add)

        buildMobileRow(
            value = mobileNumber,
            iconRes = BookmarkResources.mobileIcon,
            isEditable = (
                isEditable &&
                    editableProfileFields.contains(EditableProfileField.PHONE_NUMBERS)
                )
        )?.let(::add)

        buildLandLineRow(
            value = landLineNumber,
            iconRes = BookmarkResources.phoneIcon,
            isEditable = (
                isEditable &&
                    editableProfileFields.contains(EditableProfileField.PHONE_NUMBERS)
                )
        )?.let(::add)

        buildWebsiteRow(
            value = website,
            iconRes = BookmarkResources.websiteIcon,
            isEditable = (
                isEditable &&
                    editableProfileFields.contains(EditableProfileField.WEBSITE)
                )
        )?.let(::add)

        // Unlike the single rows, the isEditable and ADDRESS check happens inside
        // buildAddressRows, which may add several rows or none.
        buildAddressRows(
            addresses = addresses,
            isEditable = isEditable,
            editableProfileFields = editableProfileFields
        )?.let(::addAll)
    }

    private fun buildEmailRow(value: String?, iconRes: Int, isEditable: Boolean): SimpleInfoRow? =
        buildOptionalRow(
            fieldValue = value,
            fieldIsEditable = isEditable,
            infoRowWithValueCreator = { SimpleInfoRow(iconRes = iconRes, text = it) },
            infoRowWithPlaceholderCreator = {
                SimpleInfoRow(iconRes = iconRes, text = stringResourceProvider.getString(ResourceIds.emailPlaceholder))
            }
        )

    /**
     * Phone rows force left-to-right text so that digits and a leading plus keep their order in
     * right-to-left layouts. The shown number is also linked to a dial intent.
     */
    private fun buildLandLineRow(value: String?, iconRes: Int, isEditable: Boolean): SimpleInfoRow? =
        buildOptionalRow(
            fieldValue = value,
            fieldIsEditable = isEditable,
            infoRowWithValueCreator = {
                val dial = intentCreator.dialIntent(it)
                SimpleInfoRow(iconRes = iconRes, text = it, textDirection = View.TEXT_DIRECTION_LTR, forceLink = dial)
            },
            infoRowWithPlaceholderCreator = {
                SimpleInfoRow(iconRes = iconRes, text = stringResourceProvider.getString(ResourceIds.landLinePlaceholder))
            }
        )

    /**
     * Builds the same value row as the landline one; only the placeholder string differs.
     */
    private fun buildMobileRow(value: String?, iconRes: Int, isEditable: Boolean): SimpleInfoRow? =
        buildOptionalRow(
            fieldValue = value,
            fieldIsEditable = isEditable,
            infoRowWithValueCreator = {
                val dial = intentCreator.dialIntent(it)
                SimpleInfoRow(iconRes = iconRes, text = it, textDirection = View.TEXT_DIRECTION_LTR, forceLink = dial)
            },
            infoRowWithPlaceholderCreator = {
                SimpleInfoRow(
                    iconRes = iconRes,
                    text = stringResourceProvider.getString(ResourceIds.mobileNumberPlaceholder)
                )
            }
        )

    private fun buildWebsiteRow(value: String?, iconRes: Int, isEditable: Boolean): SimpleInfoRow? =
        buildOptionalRow(
            fieldValue = value,
            fieldIsEditable = isEditable,
            infoRowWithValueCreator = { SimpleInfoRow(iconRes = iconRes, text = it) },
            infoRowWithPlaceholderCreator = {
                SimpleInfoRow(iconRes = iconRes, text = stringResourceProvider.getString(ResourceIds.websitePlaceholder))
            }
        )

    /**
     * Returns one row per address whose formatted text is non-blank, each linked to a map search
     * for that text. If none remain, it returns a single placeholder row when addresses are
     * editable, and null otherwise. For example, two addresses where the second formats to blank
     * give one row.
     */
    private fun buildAddressRows(
        addresses: List<Address2>?,
        isEditable: Boolean,
        editableProfileFields: List<EditableProfileField>,
    ): List<SimpleInfoRow>? {
        // A null list and a list whose entries all format to blank both end up empty here, so both
        // fall through to the placeholder check.
        val formattedAddresses = addresses
            ?.mapNotNull { addressFormatter.format(it).nullIfBlankText() }
            .orEmpty()

        return if (formattedAddresses.isNotEmpty()) {
            formattedAddresses.map { address ->
                SimpleInfoRow(
                    iconRes = BookmarkResources.addressIcon,
                    text = address,
                    forceLink = intentCreator.geoIntent(query = address)
                )
            }
        } else if (
            isEditable && editableProfileFields.contains(EditableProfileField.ADDRESS)
        ) {
            listOf(
                SimpleInfoRow(
                    iconRes = BookmarkResources.addressIcon,
                    text = stringResourceProvider.getString(ResourceIds.addressPlaceholder)
                )
            )
        } else {
            null
        }
    }

    /**
     * Checks in order: a non-empty value wins, then a placeholder if the field is editable,
     * otherwise null. Only null and the empty string count as missing, so a whitespace-only value
     * still yields a value row. For example, a null value with fieldIsEditable true gives the
     * placeholder row.
     */
    private fun buildOptionalRow(
        fieldValue: String?,
        fieldIsEditable: Boolean,
        infoRowWithValueCreator: (String) -> SimpleInfoRow,
        infoRowWithPlaceholderCreator: () -> SimpleInfoRow,
    ): SimpleInfoRow? = when {
        fieldValue?.isNotEmpty() == true -> infoRowWithValueCreator(fieldValue)
        fieldIsEditable -> infoRowWithPlaceholderCreator()
        else -> null
    }

    /**
     * This is the read-only path: there are no placeholders and no per-field editability, and
     * blank email, numbers, website and formatted addresses are dropped. Rows go email, every
     * number, website, then addresses, and each number gets the phone icon and a dial intent.
     * editMode only chooses the social wrapper and sets isEditMode.
     */
    fun buildPersonInfo(
        socialNetworks: List<SocialLinkModel>?,
        email: String?,
        numbers: List<String>?,
        website: String?,
        addresses: List<Address2>?,
        businessCard: String?,
        editMode: Boolean
    ): DetailsSection {
        // Null when socialNetworks is null; entries the mapper returns null for are dropped.
        val mappedSocials = socialNetworks?.mapNotNull {
            socialMediaGenerator.mapToSocialNetwork(it)
        }
        val infoRows = mutableListOf<SimpleInfoRow>()
        email?.nullIfBlankText()?.let {
            infoRows.add(
                SimpleInfoRow(iconRes = BookmarkResources.emailIcon, text = it)
            )
        }
        numbers?.filter { it.isNotBlank() }?.forEach {
            infoRows.add(
                SimpleInfoRow(
                    iconRes = BookmarkResources.phoneIcon,
                    text = it,
                    textDirection = View.TEXT_DIRECTION_LTR,
                    forceLink = intentCreator.dialIntent(it)
                )
            )
        }
        website?.nullIfBlankText()?.let {
            infoRows.add(
                SimpleInfoRow(iconRes = BookmarkResources.websiteIcon, text = it)
            )
        }
        // Each address is formatted once, and that text serves as both the row label and the map
        // query.
        addresses?.forEach {
            addressFormatter.format(it).nullIfBlankText()?.let { address ->
                infoRows.add(
                    SimpleInfoRow(
                        iconRes = BookmarkResources.addressIcon,
                        text = address,
                        forceLink = intentCreator.geoIntent(query = address)
                    )
                )
            }
        }

        return DetailsSection(
            socialMedia = if (editMode) {
                Editability.Editable(mappedSocials)
            } else {
                Editability.NonEditable(mappedSocials)
            },
            contactInfo = infoRows,
            businessCard = businessCard,
            isEditMode = editMode
        )
    }

    /**
     * Social links are editable whenever SOCIAL_NETWORKS is listed, regardless of isEditable,
     * while contact rows need both. The business card is always null on this path.
     */
    fun createEditablePersonInfo(
        editableProfileFields: List<EditableProfileField>,
        socialNetworks: List<SocialLinkModel>?,
        email: String?,
        mobileNumber: String?,
        landLineNumber: String?,
        website: String?,
        addresses: List<Address2>?,
        isEditable: Boolean
    ) = DetailsSection(
        contactInfo = buildContactRows(
            editableProfileFields = editableProfileFields,
            email = email,
            mobileNumber = mobileNumber,
            landLineNumber = landLineNumber,
            website = website,
            addresses = addresses,
            isEditable = isEditable
        ),
        socialMedia = if (editableProfileFields.contains(EditableProfileField.SOCIAL_NETWORKS)) {
            Editability.Editable(socialNetworks?.mapNotNull { socialMediaGenerator.mapToSocialNetwork(it) })
        } else {
            Editability.NonEditable(socialNetworks?.mapNotNull { socialMediaGenerator.mapToSocialNetwork(it) })
        },
        businessCard = null,
        isEditMode = isEditable
    )

    /**
     * Blank phone numbers are removed before the call, and buildPersonInfo filters blanks again,
     * so a blank-only list adds no phone rows.
     */
    fun createPersonInfo(detailsData: PersonDetailsData, businessCardUrl: String?, editMode: Boolean) =
        buildPersonInfo(
            socialNetworks = detailsData.socialNetworks,
            email = detailsData.email,
            numbers = detailsData.phoneNumbers?.mapNotNull { it.number.nullIfBlankText() },
            website = detailsData.websiteUrl,
            addresses = detailsData.addresses,
            businessCard = businessCardUrl,
            editMode = editMode,
        )

    /**
     * Always built in non-edit mode. Returns null when the resulting section reports isEmpty, so
     * callers can leave it out.
     */
    fun createPersonInfoIfNotEmpty(detailsData: PersonDetailsData, businessCardUrl: String?): DetailsSection? =
        createPersonInfo(
            detailsData = detailsData,
            businessCardUrl = businessCardUrl,
            editMode = false,
        ).takeIf { !it.isEmpty }
}
