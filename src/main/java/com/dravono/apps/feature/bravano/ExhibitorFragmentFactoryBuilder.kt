/*
 * Builds exhibitor fragment factories after passing the list and start index through
 * CarouselStartResolver. The factory receives the resolver's items and index, not the raw
 * arguments.
 */
package com.dravono.apps.feature.bravano

import com.dravono.apps.core.common.CarouselStartResolver as ListWithIndexResolver
import com.dravono.apps.core.common.index
import com.dravono.apps.core.common.items
import com.dravono.apps.feature.bravano.details.ExhibitorListItem

object ExhibitorFragmentFactoryBuilder {

    fun createFactory(
        bravano: List<ExhibitorListItem>,
        startIndex: Int
    ): ExhibitorFragmentFactory {
        val listWithIndex = ListWithIndexResolver().resolve(
            bravano,
            startIndex
        )
        return ExhibitorFragmentFactory(listWithIndex.items, listWithIndex.index)
    }
}
