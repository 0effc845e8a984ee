/*
 * Builds the navigation directions that open the connection request screen through an action that
 * carries no arguments.
 */
package com.dravono.apps.feature.people.connection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.feature.people.PeopleViewIds

public class ConnectionRequestDestination {
  public companion object {
    public fun createDestination(): NavDirections =
        ActionOnlyNavDirections(PeopleViewIds.connectionRequestAction)
  }
}
