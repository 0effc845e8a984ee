/*
 * Dispatches on the field's kind. The text, long text and URL kinds, and the number and date
 * kinds, go to the injected converters, while choice and tag kinds are built here as union inputs
 * under the field's definition id; media and unsupported kinds give null. It holds no state
 * besides the three converters, so one instance can serve every field of a save.
 */
package fieldinput

import app.customfield.input.DateFieldInputConverter
import app.customfield.input.NumberFieldInputConverter
import app.customfield.input.TextFieldInputConverter
import com.dravono.apps.android.coreapi.type.Core_CustomFieldChoicesInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldTextsInput
import com.dravono.apps.android.coreapi.type.Core_CustomFieldUnionInput
import customfield.CustomField
import customfield.DateCustomField
import customfield.LongTextCustomField
import customfield.MediaCustomField
import customfield.MultiSelectFieldItem
import customfield.MultipleTextCustomField
import customfield.NumberCustomField
import customfield.SpinnerCustomField
import customfield.TextCustomField
import customfield.UnsupportedCustomField
import customfield.UrlCustomField
import graphql.types.v0

/**
 * Written from its caller (`EditProfilePresenter`'s custom-field save): an edited field as the
 * update mutation's input, through the input converters `app.customfield.input.CustomFieldInputMapper`
 * uses. A field the input cannot carry (media, unsupported kinds) gives null and is not sent.
 */
class CustomFieldInputConverter(
    private val textFieldConverter: TextFieldInputConverter,
    private val numberFieldConverter: NumberFieldInputConverter,
    private val dateFieldConverter: DateFieldInputConverter,
) {
    /**
     * The when has no else, so every kind of CustomField needs a branch here; a new kind stops the
     * build until one is added. A URL is sent through the text converter as plain text.
     */
    fun convert(field: CustomField): Core_CustomFieldUnionInput? {
        // For a single select, getOrNull turns an index outside the options into null and
        // listOfNotNull into empty keys. With options [a, b], index 1 sends keys [b] and index -1
        // sends []. A multi select sends each selected item's value, and multiple texts send all
        // tags in one texts entry.
        return when (field) {
            is TextCustomField -> textFieldConverter.convert(field.id, field.text)
            is LongTextCustomField -> textFieldConverter.convert(field.id, field.text)
            is UrlCustomField -> textFieldConverter.convert(field.id, field.url)
            is NumberCustomField -> numberFieldConverter.convert(field.id, field.value)
            is DateCustomField -> dateFieldConverter.convert(field.id, field.date)
            is SpinnerCustomField -> Core_CustomFieldUnionInput(
                definitionId = field.id,
                choices = v0.c_2(Core_CustomFieldChoicesInput(keys = listOfNotNull(field.options.getOrNull(field.selectedIndex)?.id))),
            )
            is MultiSelectFieldItem -> Core_CustomFieldUnionInput(
                definitionId = field.id,
                choices = v0.c_2(Core_CustomFieldChoicesInput(keys = field.selectedItems.map { it.value })),
            )
            is MultipleTextCustomField -> Core_CustomFieldUnionInput(
                definitionId = field.id,
                texts = v0.c_2(listOf(Core_CustomFieldTextsInput(values = v0.c_2(field.tags)))),
            )
            is MediaCustomField, is UnsupportedCustomField -> null
        }
    }
}
