package app.event

/**
 * An advertisement with an id and an image
 */
public sealed class AdvertisementData {
    /**
     * Sealed, so every subtype lives in this module and package, allowing exhaustive
     * when-expressions.
     */
    abstract val id: String
    abstract val imageUrl: String

    /** The exhibitor page's name of the id (`AdvertisementSectionGenerator`). */
    val advertisementId: String get() = id
}
