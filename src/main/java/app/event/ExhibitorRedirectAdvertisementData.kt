/*
 * An exhibitor advertisement that opens a redirect URL.
 */
package app.event

data class ExhibitorRedirectAdvertisementData(
    override val id: String,
    override val imageUrl: String,
    val redirectUrl: String,
) : ExhibitorAdvertisement()
