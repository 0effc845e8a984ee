/*
 * Models a plan link as either a bare key or downloaded plan info; both reduce to one key for
 * equality, so ExpoKey("ABC") equals a DownloadedPlanInfo whose expoKey is "abc".
 */
package app.fplan.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import td.PlanInfo

@Serializable
@SerialName("com.lannelio.fplan.api.app.model.LanneLioLinkType")
sealed class LanneLioLink {
    val linkKey: String
        get() = when (this) {
            is ExpoKey -> this.key
            is DownloadedPlanInfo -> this.info.expoKey
        }

    // Links are equal when their keys match, ignoring case.
    final override fun equals(other: Any?): Boolean =
        this === other
                || (other is LanneLioLink) && linkKey.equals(other.linkKey, ignoreCase = true)

    /**
     * Because equals and hashCode are final, the data subclasses do not generate their own.
     * Lowercasing keeps the hash consistent with the case-insensitive equals.
     */
    final override fun hashCode(): Int =
        linkKey.lowercase().hashCode()

    @Serializable
    @SerialName("expoKey")
    data class ExpoKey(val key: String) : LanneLioLink()

    @Serializable
    @SerialName("downloadedPlanInfo")
    data class DownloadedPlanInfo(val info: PlanInfo) : LanneLioLink()
}
