/*
 * Pairs a support case with an optional event id, in the form that submitRequest takes.
 */
package support.request

data class SupportRequest(
    val supportCase: SupportCase,
    val eventId: String?,
)
