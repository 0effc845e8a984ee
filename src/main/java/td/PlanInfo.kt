package td

import kotlinx.serialization.Serializable
import java.io.File
import java.net.URL

/**
 * A floor plan downloaded for offline use: the expo key it was made from, its archive key and
 * version, and where its index page was unpacked.
 */
@Serializable
data class PlanInfo(
    val expoKey: String,
    val key: String,
    val version: String,
    val indexPath: String? = null,
)

/** The file URL of the plan's unpacked index page. */
fun PlanInfo.toLocalUrl(): URL = File(requireNotNull(indexPath) { "plan $key has no local index" }).toURI().toURL()
