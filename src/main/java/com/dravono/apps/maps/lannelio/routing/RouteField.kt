package com.dravono.apps.maps.lannelio.routing

/**
 * The directions field that has the focus.
 */
internal enum class RouteField { TO_FIELD, FROM_FIELD }
