/*
 * Maps each kind of support case to the matching SupportCaseData kind and carries the case's value
 * over as the id.
 */
package com.dravono.intercom

import support.request.SupportCase
import s10.SupportCaseData

internal class SupportCaseConverter {
    fun convert(supportCase: SupportCase) = when (supportCase) {
        is SupportCase.SupportCaseSubject -> SupportCaseData.Subject(id = supportCase.value)
        is SupportCase.SupportCaseReference -> SupportCaseData.Reference(id = supportCase.value)
        is SupportCase.SupportCaseNote -> SupportCaseData.Note(id = supportCase.value)
    }
}
