/*
 * A date field's value, counted as filled exactly when date is non-null.
 */
package app.customfield

import java.time.ZonedDateTime

internal data class DateCustomFieldDomainData(
    override val definition: DateFieldDefinitionData,
    val date: ZonedDateTime?
) : CustomFieldDomainData() {

    private val filled = date != null
    override val isFilled: Boolean get() = filled

}
