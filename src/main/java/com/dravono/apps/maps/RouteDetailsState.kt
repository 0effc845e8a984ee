/*
 * Names the route details states: idle, loading, empty, ready and failed, each a singleton without
 * data.
 */
package com.dravono.apps.maps

sealed class RouteDetailsState {
    object IdleState : RouteDetailsState()
    object LoadingState : RouteDetailsState()
    object EmptyState : RouteDetailsState()
    object ReadyState : RouteDetailsState()
    object FailedState : RouteDetailsState()
}
