package jalritec

import java.io.Serializable

/**
 * This class is sealed, so a when over a source must handle both Image and File.
 */
public sealed class MediaSource : Serializable {

    public abstract val local: Boolean

    public abstract val url: String

    public data class Image(override val url: String, override val local: Boolean) : MediaSource()

    public data class File(override val url: String, val fileName: String?, override val local: Boolean) : MediaSource()
}
