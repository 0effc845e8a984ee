/*
 * Turns a DataResult of exhibitor members into a list that pairs each valid member's basic
 * exhibitor data with an optional qualification form. Invalid items are dropped. Only the first
 * form item of each member is converted, and its field definitions go through
 * FieldDefinitionDbConverter. The finished list passes through nullIfEmptyCollection.
 * OfflineLeadQualificationFormsSyncer treats a null result as a signal to delete the stored forms.
 */
package app.beltebex

import com.dravono.apps.core.common.nullIfEmptyCollection
import app.exhibitor.ExhibitorBasic
import exhibitordata.DataResult
import exhibitordata.ExhibitorMember
import app.qualification.ExhibitorMemberSimpleData
import qualification.ExhibitorMemberWithForm
import qualification.QualificationForm

class ExhibitorMemberMapper(
    private val fieldDefinitionDbConverter: FieldDefinitionDbConverter,
) {
    /**
     * The exhibitor's type goes into group and its logoUrl into imageUrl, and id and name are
     * copied unchanged.
     */
    private fun toBasicFormDefinition(basic: ExhibitorBasic): ExhibitorMemberSimpleData {
        return ExhibitorMemberSimpleData(
            id = basic.id,
            name = basic.name,
            group = basic.type,
            imageUrl = basic.logoUrl,
        )
    }

    private fun toFormDefinition(form: ExhibitorMember): QualificationForm {
        return QualificationForm(
            id = form.id,
            fields = form.fields.map(fieldDefinitionDbConverter::convertDefinition),
        )
    }

    fun convertExhibitorMemberData(exhibitorMemberData: DataResult<ExhibitorMember>): List<ExhibitorMemberWithForm>? {
        return exhibitorMemberData.items
            .mapNotNull { item ->
                if (item.isValid) {
                    val basicDefinition = toBasicFormDefinition(item.basic.exhibitor)
                    // Only the first entry of item.items is used and any later ones are ignored.
                    // An empty list gives a null form, but the member is still kept.
                    val formFieldsDefinition = item.items
                        .firstOrNull()
                        ?.let(::toFormDefinition)

                    ExhibitorMemberWithForm(basicDefinition, formFieldsDefinition)
                } else {
                    null
                }
            }
            .nullIfEmptyCollection()
    }
}
