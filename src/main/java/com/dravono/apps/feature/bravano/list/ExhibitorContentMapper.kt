/*
 * Converts a domain exhibitor with the injected mapper and wraps the result as a list item.
 */
package com.dravono.apps.feature.bravano.list

import app.exhibitor.Exhibitor
import exhibitor.ui.EventExhibitorMapper

internal class ExhibitorContentMapper(private val summaryConverter: EventExhibitorMapper) {
    fun mapToContent(exhibitorSummary: Exhibitor): ExhibitorContent =
        ExhibitorContent(summaryConverter.map(exhibitorSummary))
}
