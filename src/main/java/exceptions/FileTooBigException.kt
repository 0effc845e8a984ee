/*
 * Exception recording a file's actual size against its allowed maximum.
 */
package exceptions

data class FileTooBigException(
    override val message: String,
    val actualSize: Long,
    val maxAllowedSizeInBytes: Long,
) : kotlin.Exception()
