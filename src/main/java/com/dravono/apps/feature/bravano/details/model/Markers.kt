package com.dravono.apps.feature.bravano.details.model

/** Written from ExhibitorViewModel: a section that is the page's header. */
interface InfoSectionMarker

/** Written from ExhibitorViewModel: the loading placeholder of the header, shown while the page loads. */
data object ExhibitorMarker : RecommendationItem(), InfoSectionMarker
