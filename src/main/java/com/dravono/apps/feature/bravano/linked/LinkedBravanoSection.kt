/*
 * Pairs a list of bravano rows with a see-more display flag.
 */
package com.dravono.apps.feature.bravano.linked

import exhibitor.ui.ExhibitorRowBase

data class LinkedBravanoSection(
    val bravano: List<ExhibitorRowBase>,
    val shouldDisplaySeeMore: Boolean
)
