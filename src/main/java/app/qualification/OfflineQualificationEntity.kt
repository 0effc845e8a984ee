package app.qualification

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import qualification.QualificationFormList
import java.time.ZonedDateTime

/** One event's qualification forms (per exhibitor member), saved for offline use. */
@Entity(tableName = "offline_qualification_forms")
data class OfflineQualificationEntity(
    @PrimaryKey @ColumnInfo(name = "event_id") val eventId: String,
    @ColumnInfo(name = "exhibitor_members") val bravano: QualificationFormList,
    @ColumnInfo(name = "added_datetime") val updatedAt: ZonedDateTime,
)
