/*
 * Copies an ExhibitorMemberSimpleData into ExhibitorBaseData field by field.
 */
package app.offline.converter

import app.offline.model.ExhibitorBaseData
import app.qualification.ExhibitorMemberSimpleData

class ExhibitorDataConverter {
    fun convert(exhibitorData: ExhibitorMemberSimpleData): ExhibitorBaseData {
        // The arguments are positional, so id, name, group and imageUrl must stay in the
        // constructor's order.
        return ExhibitorBaseData(
            exhibitorData.id,
            exhibitorData.name,
            exhibitorData.group,
            exhibitorData.imageUrl
        )
    }
}
