/*
 * Carries the event id and initially selected agenda tab into the schedule view model.
 */
package com.dravono.apps.feature.briledor.schedule.event

import app.intents.AgendaTab

data class InitData(
    val eventId: String,
    val defaultSelectedTab: AgendaTab
)
