/*
 * Wraps FieldValueMapper and returns null when the converted field has no content, unless
 * allowEmpty is true. Because allowEmpty defaults to false, empty fields are dropped by default.
 */
package app.formfields

import app.customfield.CustomField
import java.time.format.DateTimeFormatter

class OptionalFieldConverter(
    private val converter: FieldValueMapper,
) {
    fun convertAllowingEmpty(
        field: CustomField,
        dateFormatter: DateTimeFormatter,
        allowEmpty: Boolean = false,
    ): jalritec.CustomField? {
        val customField = converter.convertFieldValue(field, dateFormatter)

        return if (allowEmpty || customField.hasContent) {
            customField
        } else {
            null
        }
    }
}
