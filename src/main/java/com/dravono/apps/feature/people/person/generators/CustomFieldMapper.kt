/*
 * Converts custom field domain data into CustomField UI values. toFieldValue picks the CustomField
 * case that matches the runtime type of its input, and copies that type's payload along with the
 * shared base definition. toFieldValues applies it across a list. The class holds no state, so its
 * methods can be called in any order.
 */
package com.dravono.apps.feature.people.person.generators

import app.customfield.CustomField
import app.customfield.CustomFieldDomainData
import app.customfield.DateCustomFieldDomainData
import app.customfield.UrlCustomFieldDomainData as LinkCustomFieldDomainData
import app.customfield.MediaCustomFieldDomainData
import app.customfield.MultiSelectCustomFieldDomainData
import app.customfield.NumberCustomFieldDomainData
import app.customfield.LongTextCustomFieldDomainData as PhoneCustomFieldDomainData
import app.customfield.SingleSelectCustomFieldDomainData
import app.customfield.MultipleTextCustomFieldDomainData as StringListCustomFieldDomainData
import app.customfield.TextCustomFieldDomainData
import app.customfield.TreeCustomFieldDomainData

class CustomFieldMapper {
    /**
     * Payload properties are renamed on the way. For example, media becomes file, selected becomes
     * selectedOptions, and the PhoneCustomFieldDomainData case reads its text property into phone.
     */
    fun toFieldValue(field: CustomFieldDomainData): CustomField {
        // Read once, before the type dispatch, so every branch gets the same base definition and
        // only the payload differs per case.
        val definition = field.definition.baseDefinition
        // The when is used as an expression and has no else branch, so the compiler requires it to
        // cover every subtype of CustomFieldDomainData. Adding a new subtype stops compilation
        // until a branch is added here.
        return when (field) {
            is DateCustomFieldDomainData -> CustomField.Date(
                date = field.date,
                definition = definition
            )
            is LinkCustomFieldDomainData -> CustomField.Link(
                url = field.url,
                definition = definition
            )

            is MediaCustomFieldDomainData -> CustomField.Media(
                file = field.media,
                definition = definition
            )

            is MultiSelectCustomFieldDomainData -> CustomField.MultiSelect(
                selectedOptions = field.selected,
                definition = definition
            )
            is StringListCustomFieldDomainData -> CustomField.StringList(
                values = field.values,
                definition = definition
            )
            is NumberCustomFieldDomainData -> CustomField.Number(
                value = field.number,
                definition = definition
            )

            is SingleSelectCustomFieldDomainData -> CustomField.SingleSelect(
                selectedOption = field.selectedOption,
                definition = definition
            )
            is TextCustomFieldDomainData -> CustomField.Text(
                text = field.text,
                definition = definition
            )
            is TreeCustomFieldDomainData -> CustomField.Tree(
                selectedValues = field.values,
                definition = definition
            )

            is PhoneCustomFieldDomainData -> CustomField.Phone(
                phone = field.text,
                definition = definition
            )
        }
    }

    /**
     * Keeps order and size: there is one CustomField per input, in the same position, and an empty
     * list gives an empty list.
     */
    fun toFieldValues(fields: List<CustomFieldDomainData>): List<CustomField> {
        return fields.map { toFieldValue(it) }
    }
}
