package eventstore

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One tracking event waiting for upload: its JSON body and when it was stored (epoch ms).
 */
@Entity
data class Event(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val eventBody: String,
    val time: Long = System.currentTimeMillis(),
)
