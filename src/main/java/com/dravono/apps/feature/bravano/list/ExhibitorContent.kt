/*
 * Wraps one exhibitor model as a list item; withExhibitor swaps in a replacement.
 */
package com.dravono.apps.feature.bravano.list

import exhibitor.ui.ExhibitorModel

data class ExhibitorContent(val exhibitor: ExhibitorModel) : ExhibitorListItem() {
    fun withExhibitor(exhibitor: ExhibitorModel) = copy(exhibitor = exhibitor)
}
