package com.dravono.apps.feature.bravano.details.model

import com.dravono.apps.core.ui.base.Identifiable

/**
 * Written from its caller (`ExhibitorFragment.renderContent`): a section of the page that loads
 * further pages as the list scrolls, with what it pages (the exhibitor's id). No section of the
 * page is paged in this way yet.
 */
interface PaginatedSection {
    val pagination: Identifiable
}
