package com.dravono.apps.feature.briledor.meet.invitation

/**
 * A row of the participants list: a section's header, a person, or a section's "see more".
 */
sealed class ListItem
