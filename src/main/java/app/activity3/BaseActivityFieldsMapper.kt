/*
 * Copies id, date and seen flag from the base-fields fragment into BaseActivityFields, converting
 * the attached event only when present and otherwise leaving it null.
 */
package app.activity3

import app.activity.BaseActivityFields
import app.event.BasicEventDataConverter
import com.dravono.apps.android.coreapi.fragment.ActivityBaseFields

class BaseActivityFieldsMapper(
    private val eventDataConverter: BasicEventDataConverter,
) {
    fun convert(fields: ActivityBaseFields) = BaseActivityFields(
        fields.id,
        fields.date,
        fields.seen,
        fields.event?.let { eventDataConverter.convert(it.eventBasicInfo) }
    )
}
