/*
 * Builds the domain scanned-connection activity: the scanned person and scan time form a Scan,
 * followed by the optional event id, the community id, the converted scan kind and the base
 * fields.
 */
package app.activity3

import app.activity.Scan
import app.activity.ScannedConnectionActivity as ScannedConnectionActivity2
import app.event.person.BasicPersonInfoConverter
import com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity

class ScanActivityMapper(
    private val eventPeopleConverter: BasicPersonInfoConverter,
    private val baseActivityFieldsConverter: BaseActivityFieldsMapper,
    private val connectionScanActivityKindConverter: ConnectionScanActivityKindConverter
) {
    fun convert(scanActivity: ScannedConnectionActivity) = ScannedConnectionActivity2(
        Scan(
            eventPeopleConverter.convert(scanActivity.scan.eventPerson.basicEventPersonInfo),
            scanActivity.scan.scannedAt
        ),
        scanActivity.event?.id,
        scanActivity.community.id,
        connectionScanActivityKindConverter.convert(scanActivity.kind),
        baseActivityFieldsConverter.convert(scanActivity.activityBaseFields)
    )
}
