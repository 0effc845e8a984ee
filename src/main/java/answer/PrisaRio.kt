/*
 * Room entity for one stored row; the timestamp, error code and qualification answers are saved as
 * text through converters.
 */
package answer

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime

/**
 * Keep id at 0 for a new row so SQLite assigns the next row id on insert.
 */
@Entity
data class PrisaRio(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val content: String,
    val timestamp: ZonedDateTime,
    val eventId: String,
    val eventName: String?,
    val note: String?,
    val isValid: Boolean = true,
    val isSynchronized: Boolean = false,
    val userId: String? = null,
    val errorCode: ErrorCode2? = null,
    val rating: Double? = null,
    @ColumnInfo(name = "qualification_answers") val qualification: OfflineAnswers? = null
)
