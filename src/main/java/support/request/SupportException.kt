/*
 * Closed set of support failures, not found and invalid, and neither carries a message.
 */
package support.request

sealed class SupportException : Exception() {

    class NotFoundException : SupportException()

    class InvalidException : SupportException()
}
