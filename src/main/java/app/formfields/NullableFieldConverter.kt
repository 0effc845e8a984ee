/*
 * Wraps FormFieldConverter and drops a converted field that holds no value, unless allowEmpty is
 * set. A null from the converter stays null whatever allowEmpty says.
 */
package app.formfields

import app.customfield.CustomFieldDomainData
import fieldmodels.FormField
import java.time.format.DateTimeFormatter

class NullableFieldConverter(
    private val fieldConverter: FormFieldConverter
) {
    fun convertAllowingEmpty(
        field: CustomFieldDomainData,
        dateFormatter: DateTimeFormatter,
        allowEmpty: Boolean,
    ): FormField? {
        return fieldConverter.convertField(field, dateFormatter)?.takeIf {
            allowEmpty || it.isValuePresent()
        }
    }
}
