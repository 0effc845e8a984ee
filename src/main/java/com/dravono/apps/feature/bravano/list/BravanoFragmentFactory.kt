/*
 * Builds navigation directions to the exhibitor list screen from one fixed action id.
 */
package com.dravono.apps.feature.bravano.list

import com.dravono.apps.feature.bravano.BravanoViewIds
import f8.a_2
import f8.m1_2

internal class BravanoFragmentFactory {
    companion object {
        fun createNavDirections(): m1_2 =
            a_2(BravanoViewIds.bravanoAction)
    }
}
