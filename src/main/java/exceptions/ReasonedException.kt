package exceptions

/**
 * General purpose [BaseException] that carries only a message and a reason.
 *
 * @param message The message which describes this exception.
 * @param reason Additional information about why the exception occurred. See
 * [here][java.lang.Throwable] for more information.
 */
class ReasonedException(
    message: String? = null,
    reason: Throwable? = null,
) : BaseException(message, reason)
