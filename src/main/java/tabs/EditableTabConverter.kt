/*
 * Fills a profile editor's placeholder tabs with content built from a PersonProfile. mapTabs walks
 * the given loading tabs in order, builds the matching ProfileSection for each kind, and returns
 * the tab copied with a Loaded state. The output therefore has the same length and order as the
 * input. Each profile value is wrapped as editable or non-editable by checking whether its
 * EditableProfileField appears in the profile's items. Custom fields without a section go into the
 * about-me tab through EditableFieldConverter, while section tabs are loaded with empty field
 * lists.
 */
package tabs

import app.connection2.CommunityPersonProfileDomainData
import app.connection2.EditableProfileField
import app.connection2.EventPersonProfileDomainData
import app.connection2.PersonProfile
import app.editprofile.ContentState
import app.editprofile.FieldState
import app.editprofile.ProfileItem
import app.editprofile.ProfileSection
import app.model.toAddress
import jalritec.FormField
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import social.toSocialMedia

class EditableTabConverter(
  private val domainToEditableCustomFieldConverter: EditableFieldConverter,
) {

  /**
   * Reads the profile's mutualConnections. It keeps entries with no section, then keeps those that
   * are editable or already filled, so a non-editable empty field is hidden. Entries the converter
   * maps to null, such as tree fields, are dropped.
   */
  private fun convertFields(domainData: PersonProfile): ImmutableList<FormField> {
    return domainData
      .mutualConnections
      .filter { customField ->
        customField.definition.baseDefinition.section == null
      }
      .filter { customField ->
        customField.definition.baseDefinition.isEditable || customField.isFilled
      }
      .mapNotNull { field -> domainToEditableCustomFieldConverter.convert(field) }
      .toImmutableList()
  }

  /**
   * Checks if the given field is among the profile's editable fields.
   */
  private fun PersonProfile.isFieldEditable(field: EditableProfileField): Boolean {
    // Uses equality on each entry, so a field absent from items, including with an empty list,
    // counts as non-editable.
    return items.any { it == field }
  }

  /**
   * Wraps raw field value with relevant field state based on edit permissions.
   */
  private fun <T> T.toFieldState(isEditable: Boolean): FieldState<T> {
    return if (isEditable) {
      FieldState.Editable(this)
    } else {
      FieldState.NonEditable(this)
    }
  }

  private fun buildBiographyTab(
    domainData: PersonProfile,
    eventName: String?,
  ): ProfileSection.AboutMe {
    // The event name, when present, is shown alongside the biography and custom fields.
    val isBioEditable = domainData.isFieldEditable(EditableProfileField.BIOGRAPHY)
    return ProfileSection.AboutMe(
      biography = domainData.personData.biography.toFieldState(isBioEditable),
      customFields = convertFields(domainData),
      eventName = eventName,
    )
  }

  private fun buildContactTab(
    domainData: PersonProfile,
  ): ProfileSection.Contact {
    val isEmailEditable = domainData.isFieldEditable(EditableProfileField.EMAIL)
    // One permission governs both the mobile and the landline number.
    val isPhoneNumbersEditable = domainData.isFieldEditable(EditableProfileField.PHONE_NUMBERS)
    val isWebsiteEditable = domainData.isFieldEditable(EditableProfileField.WEBSITE)
    val isAddressEditable = domainData.isFieldEditable(EditableProfileField.ADDRESS)

    // The address is wrapped as it is, with no conversion, unlike the formatted phone numbers.
    val address = domainData.personData.address

    return ProfileSection.Contact(
      email = domainData.personData.email.toFieldState(isEmailEditable),
      mobilePhone = domainData.personData.mobilePhoneFormattedNumber.toFieldState(
        isPhoneNumbersEditable
      ),
      landlinePhone = domainData.personData.landlinePhoneFormattedNumber.toFieldState(
        isPhoneNumbersEditable
      ),
      websiteUrl = domainData.personData.websiteUrl.toFieldState(isWebsiteEditable),
      address = address.toFieldState(isAddressEditable),
    )
  }

  private fun buildProfileTab(
    domainData: PersonProfile,
  ): ProfileSection.MainInformation {
    val personData = domainData.personData

    // The photo is governed by PROFILE_PICTURE and the organization by COMPANY; each other value
    // has its own matching entry.
    val avatarEditable = domainData.isFieldEditable(EditableProfileField.PROFILE_PICTURE)
    val firstNameEditable = domainData.isFieldEditable(EditableProfileField.FIRST_NAME)
    val lastNameEditable = domainData.isFieldEditable(EditableProfileField.LAST_NAME)
    val jobTitleEditable = domainData.isFieldEditable(EditableProfileField.JOB_TITLE)
    val organizationEditable = domainData.isFieldEditable(EditableProfileField.COMPANY)

    return ProfileSection.MainInformation(
      photoUrl = personData.photoUrl.toFieldState(avatarEditable),
      firstName = personData.firstName.toFieldState(firstNameEditable),
      lastName = personData.lastName.toFieldState(lastNameEditable),
      jobTitle = personData.jobTitle.toFieldState(jobTitleEditable),
      organization = personData.organization.toFieldState(organizationEditable),
    )
  }

  /**
   * convertFields excludes fields that belong to a section, and none are added here, so each
   * Section tab is loaded with an empty list.
   */
  private fun buildSectionTab(sectionId: String, title: String): ProfileSection.Section {
    return ProfileSection.Section(
      sectionId = sectionId,
      title = title,
      customFields = persistentListOf(),
    )
  }

  /**
   * One permission applies to every network. Networks that toSocialMedia maps to null are dropped
   * before wrapping.
   */
  private fun buildSocialTab(domainData: PersonProfile): ProfileSection.SocialMedia {
    val networksAreEditable =
      domainData.isFieldEditable(EditableProfileField.SOCIAL_NETWORKS)

    return ProfileSection.SocialMedia(
      socialNetworks = domainData.socialNetworks
        .mapNotNull { it.toSocialMedia()?.toFieldState(networksAreEditable) }
        .toImmutableList()
    )
  }

  /**
   * Event profiles supply their eventName and community profiles give null. The when has no else
   * branch, so a new PersonProfile subtype needs a case here.
   */
  private fun PersonProfile.getSourceId(): String? {
    return when (this) {
      is EventPersonProfileDomainData -> this.eventName
      is CommunityPersonProfileDomainData -> null
    }
  }

  @Suppress("CyclomaticComplexMethod")
  fun mapTabs(
    domainData: PersonProfile,
    loadingTabs: ImmutableList<ProfileItem>,
  ): List<ProfileItem> {
    // copy keeps each tab's other properties and changes only its state. Every tab comes back
    // Loaded, whatever the domain data contains.
    return loadingTabs.map {
      when (it) {
        is ProfileItem.MainInformation -> {
          val tabInfo = buildProfileTab(domainData = domainData)
          it.copy(state = ContentState.Loaded(content = tabInfo))
        }

        is ProfileItem.AboutMe -> {
          val tabInfo = buildBiographyTab(
            domainData = domainData,
            eventName = domainData.getSourceId(),
          )
          it.copy(state = ContentState.Loaded(content = tabInfo))
        }

        is ProfileItem.SocialMedia -> {
          val tabInfo = buildSocialTab(domainData = domainData)
          it.copy(state = ContentState.Loaded(content = tabInfo))
        }

        is ProfileItem.Contact -> {
          val tabInfo = buildContactTab(domainData = domainData)
          it.copy(state = ContentState.Loaded(content = tabInfo))
        }

        is ProfileItem.Section -> {
          // Built from the tab's own id and title rather than from the profile data.
          val tabInfo = buildSectionTab(
            sectionId = it.sectionId,
            title = it.title,
          )
          it.copy(state = ContentState.Loaded(content = tabInfo))
        }
      }
    }
  }
}
