package answer

import kotlinx.serialization.json.Json

/** Room type converter of the offline scan's qualification answers: stored as JSON text. */
class CommonConnectionsSection {
    private val json = Json { ignoreUnknownKeys = true }

    fun convertToString(value: OfflineAnswers?): String? = value?.let { json.encodeToString(OfflineAnswers.serializer(), it) }

    fun convertFromString(value: String?): OfflineAnswers? = value?.let { json.decodeFromString(OfflineAnswers.serializer(), it) }
}
