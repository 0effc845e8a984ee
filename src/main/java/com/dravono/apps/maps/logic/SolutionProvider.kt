package com.dravono.apps.maps.logic

import com.quadarix.core.MPSolution
import com.quadarix.core.QuadaRix

/**
 * Hands out the indoor-maps solution the SDK has loaded; null until it is loaded.
 */
class SolutionProvider {
    val solution: MPSolution?
        get() = QuadaRix.getSolution()
}
