/*
 * Builds a support case title from a localized headline and one labeled detail, taken from
 * whichever case subtype is given.
 */
package app.support

import com.dravono.apps.core.common.ResourceProvider
import com.dravono.apps.core.ui.base.R
import support.request.CaseTitleFormatter
import support.request.SupportCase
import support.request.SupportCase.SupportCaseNote
import support.request.SupportCase.SupportCaseReference
import support.request.SupportCase.SupportCaseSubject

internal class SupportCaseDescriber(private val stringResourceProvider: ResourceProvider) :
    CaseTitleFormatter {

    override fun formatTitle(supportCase: SupportCase): String {
        return stringResourceProvider.getString(R.string.project_table_headline) +
            " - ${formatCaseDetail(supportCase)}"
    }

    /**
     * The when covers three subtypes with no else branch, so a new subtype must be added here
     * before this compiles. A subject "Login" yields the localized subject label, a colon and
     * "Login", giving "<headline> - <label>: Login" overall.
     */
    private fun formatCaseDetail(supportCase: SupportCase): String {
        return when (supportCase) {
            is SupportCaseSubject ->
                "${stringResourceProvider.getString(R.string.subject)}: ${supportCase.value}"
            is SupportCaseReference ->
                "${stringResourceProvider.getString(R.string.detail_table_project)}: ${supportCase.value}"
            is SupportCaseNote ->
                "${stringResourceProvider.getString(R.string.description)}: ${supportCase.value}"
        }
    }
}
