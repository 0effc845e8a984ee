/*
 * Builds an action-only direction to the people destination, with no arguments.
 */
package com.dravono.apps.feature.people

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class PeopleNavigation {
    companion object {
        fun createAction(): NavDirections {
            return ActionOnlyNavDirections(PeopleViewIds.PEOPLE)
        }
    }
}
