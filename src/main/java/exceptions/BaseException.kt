package exceptions

/**
 * Base class for custom [Exceptions][Exception] in this project.
 *
 * @param message The message which describes this exception.
 * @param reason Additional information about why the exception occurred. See
 * [here][java.lang.Throwable] for more information.
 */
sealed class BaseException(
    message: String?,
    reason: Throwable?,
) : Exception(message, reason)
