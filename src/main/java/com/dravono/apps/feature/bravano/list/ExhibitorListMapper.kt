/*
 * Converts exhibitors with event entries into recommendations, one per input in order. Id, name,
 * logo and type come from the basic record, and the event id comes from the entry.
 */
package com.dravono.apps.feature.bravano.list

import app.exhibitor.Exhibitor
import app.exhibitor3.ExhibitorRecommendation

class ExhibitorListMapper {

    fun toUiModels(bravano: List<Exhibitor.ExhibitorWithEventEntry>): List<ExhibitorRecommendation> {
        return bravano.map {
            ExhibitorRecommendation(
                id = it.basic.id,
                name = it.basic.name,
                profilePicUrl = it.basic.logoUrl,
                type = it.basic.type,
                eventId = it.entry.eventId
            )
        }
    }
}
