/*
 * A sealed, Serializable description of media as either an image or a file, each holding a URL and
 * whether it is local.
 */
package jalritec

import java.io.Serializable

public sealed class MediaSource : Serializable {

    public abstract val isLocal: Boolean

    public abstract val url: String

    public data class ImageSource(override val url: String, override val isLocal: Boolean) : MediaSource()

    public data class FileSource(override val url: String, val fileName: String?, override val isLocal: Boolean) : MediaSource()
}
