package com.dravono.apps.maps.lannelio.routing

/**
 * Being private at top level, this enum is visible only within this file.
 */
private enum class RouteField { TO_FIELD, FROM_FIELD }
