package com.dravono.apps.feature.briledor.meet.invitation

/**
 * The row that stands at a section's end while its page loads (in place of "see more"), so the
 * section keeps its header. Written from its caller (`ParticipantSectionMapper`).
 */
data object NoneRow : ListItem()
