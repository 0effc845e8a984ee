/*
 * Bundles nine callbacks into one data class, so equals and copy cover all of them. The
 * custom-field and file callbacks take the field's slug.
 */
package editprofile.tab

import jalritec.FormField

data class AboutMeTabListeners(
    val onDisabledClick: () -> Unit,
    val onBiographyChange: (String) -> Unit,
    val onCustomFieldEdited: (slug: String, updatedField: FormField) -> Unit,
    val onCustomFieldCommitted: (slug: String, updatedField: FormField) -> Unit,
    val onSelectFile: (slug: String) -> Unit,
    val onClickedRightFooterButton: () -> Unit,
    val onClickedLeftFooterButton: () -> Unit,
    val onRefreshClicked: () -> Unit,
    val onSupportClicked: () -> Unit,
)
