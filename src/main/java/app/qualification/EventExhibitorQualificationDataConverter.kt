/*
 * Builds one event's offline qualification data from the API's person fragment. convert makes one
 * DataItem per exhibitor membership and marks it valid only when the event block allows lead
 * qualification. It then turns each form's field definitions into ExhibitorFieldDefinition values
 * through toField and data. Field definitions of no known kind are dropped, and a membership
 * without an event block gets no forms.
 */
package app.qualification

import app.customfield.BaseFieldDefinitionDataMapper
import app.event.BasicExhibitorDataConverter
import com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions
import com.dravono.apps.android.coreapi.fragment.QualifierFieldDefinitionUnion
import customfield.SelectOption
import exhibitordata.DataItem
import exhibitordata.DataResult
import exhibitordata.ExhibitorFieldDefinition
import exhibitordata.ExhibitorMember
import exhibitordata.MemberBasic
import exhibitordata.SelectFieldData

/**
 * The person's exhibitor memberships at the event with their qualification forms, as the offline
 * forms are stored: a membership that can qualify leads is valid; a select field is a radio
 * question, a multiple select a checkbox question, and the text fields are written answers (the
 * single/multi select kinds, which carry no options).
 */
class EventExhibitorQualificationDataConverter internal constructor(
    private val basicExhibitorDataConverter: BasicExhibitorDataConverter,
    private val baseFieldDefinitionDataMapper: BaseFieldDefinitionDataMapper,
) {
    /**
     * The null-safe chain turns a missing withEvent, forms or nodes into an empty form list, and a
     * null canQualifyLeads counts as not valid. Each form keeps its id and only those fields whose
     * union resolves to a known kind.
     */
    fun convert(
        eventId: String,
        eventSlug: String?,
        eventQualificationQuestions: EventPersonWithQualificationQuestions,
    ): DataResult<ExhibitorMember> = DataResult(eventQualificationQuestions.memberOnBravano.map { member ->
        DataItem(
            basic = MemberBasic(basicExhibitorDataConverter.convertToCommunityExhibitor(member.basicExhibitorInfo)),
            isValid = member.withEvent?.canQualifyLeads == true,
            items = member.withEvent?.forms?.nodes.orEmpty().map { form ->
                ExhibitorMember(form.id, form.fields.mapNotNull { it.definition.qualifierFieldDefinitionUnion?.let(::toField) })
            },
        )
    })

    /**
     * Checks the union's members in a fixed order (select, multiple select, text, long text) and
     * returns the first one present, so if several were set the earlier kind wins. It returns null
     * when none is set, and the caller's mapNotNull then drops that field.
     */
    private fun toField(union: QualifierFieldDefinitionUnion): ExhibitorFieldDefinition? {
        union.selectFieldDefinition?.let { field ->
            return ExhibitorFieldDefinition.Radio(data(field.baseFieldDefinition, field.selectOptions.map { it.selectOptionsValue }))
        }
        union.multipleSelectFieldDefinition?.let { field ->
            return ExhibitorFieldDefinition.Checkbox(data(field.baseFieldDefinition, field.selectOptions.map { it.selectOptionsValue }))
        }
        // Text and long text fields carry no options, so they are passed an empty option list.
        union.textFieldDefinition?.let { return ExhibitorFieldDefinition.SingleSelect(data(it.baseFieldDefinition, emptyList())) }
        union.longTextFieldDefinition?.let { return ExhibitorFieldDefinition.MultiSelect(data(it.baseFieldDefinition, emptyList())) }
        return null
    }

    /**
     * Options with a null value are dropped, and an option with no text uses its value as its
     * label: value "a" with null text gives label "a", id "a". The text field is set to null for
     * every kind.
     */
    private fun data(
        base: com.dravono.apps.android.coreapi.fragment.BaseFieldDefinition,
        options: List<com.dravono.apps.android.coreapi.fragment.SelectOptionsValue>,
    ) = SelectFieldData(
        base = baseFieldDefinitionDataMapper.convert(base),
        text = null,
        options = options.mapNotNull { option -> option.value?.let { SelectOption(label = option.text ?: it, id = it) } },
    )
}
