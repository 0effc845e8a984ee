/*
 * Wraps a cause, putting the unhandled URL into its message.
 */
package exceptions

class UnhandledUrlException(
    url: String,
    cause: Throwable,
) : Exception("We were not able to handle: $url", cause)
