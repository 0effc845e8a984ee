/*
 * Public person details paired with an optional biography held privately.
 */
package app.connection2

data class PublicPersonData(
    val data: PublicPersonBaseData,
    private val biography: String?
)
