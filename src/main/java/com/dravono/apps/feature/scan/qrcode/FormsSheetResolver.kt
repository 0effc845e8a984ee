package com.dravono.apps.feature.scan.qrcode

import exhibitordata.DataResult
import exhibitordata.DataItem as FormMember
import qualification.QualifierForms

class FormsSheetResolver {

    /**
     * Determines the appropriate UI action for the profile scan screen based on the
     * exhibitor's form members.
     *
     * Logic flow:
     * 1. If the provided [forms] result is null, this method returns
     *    [ProfileSheetAction.RedirectToProfileDirectly].
     * 2. If the members list is empty or no required member has any entries,
     *    no sheet is needed and the profile is shown directly.
     * 3. If any member has an entry marked as accepted,
     *    the user is considered already qualified.
     * 4. Otherwise, if any member has an entry marked as declined,
     *    the user is *not* qualified.
     * 5. In any other case, the user is prompted to qualify.
     */
    fun resolveProfileSheet(forms: DataResult<QualifierForms>?): ProfileSheetAction {
        if (forms == null) {
            return ProfileSheetAction.RedirectToProfileDirectly
        }

        val exhibitorMembers = forms.items
        // Branch order matters: when entries are both accepted and declined, "already qualified"
        // wins.
        return when {
            allRequiredFormsEmpty(exhibitorMembers) -> ProfileSheetAction.RedirectToProfileDirectly
            // Unlike the emptiness check, the accepted and declined checks look at every member,
            // required or not.
            hasAnyAcceptedMember(exhibitorMembers) -> ProfileSheetAction.ShowBottomSheetWithAction(ProfileScanAction.AlreadyQualified(isQualified = true))
            hasAnyDeclinedMember(exhibitorMembers) -> ProfileSheetAction.ShowBottomSheetWithAction(ProfileScanAction.AlreadyQualified(isQualified = false))
            else -> ProfileSheetAction.ShowBottomSheetWithAction(ProfileScanAction.Qualify)
        }
    }

    private fun hasAnyAcceptedMember(exhibitorMembers: List<FormMember<QualifierForms>>): Boolean =
        exhibitorMembers.any { m -> m.items.any { it.isAccepted } }

    private fun hasAnyDeclinedMember(exhibitorMembers: List<FormMember<QualifierForms>>): Boolean =
        exhibitorMembers.any { m -> m.items.any { it.isDeclined } }

    /**
     * True for an empty list as well. Example: one required member with no entries and one
     * optional member with an accepted entry still gives RedirectToProfileDirectly.
     */
    private fun allRequiredFormsEmpty(exhibitorMembers: List<FormMember<QualifierForms>>): Boolean =
        exhibitorMembers.none { it.isValid && it.items.isNotEmpty() }
}
