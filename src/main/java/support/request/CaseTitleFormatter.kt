/*
 * Produces a title string for a given support case.
 */
package support.request

interface CaseTitleFormatter {

    fun formatTitle(supportCase: SupportCase): String
}
