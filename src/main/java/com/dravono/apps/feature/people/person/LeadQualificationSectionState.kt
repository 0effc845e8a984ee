package com.dravono.apps.feature.people.person

import app.exhibitor.form.ExhibitorPanelState
import app.exhibitor.form.PanelState
import app.exhibitor.form.QualificationState

/**
 * State that owns the event, exhibitor, and qualification list sections.
 */
data class LeadQualificationSectionState(
    val eventSection: PanelState,
    val exhibitorSection: ExhibitorPanelState,
    val responsesState: QualificationState
)
