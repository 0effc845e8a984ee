/*
 * The sheet's navigation outcome: None while idle, Dismiss to close.
 */
package com.dravono.apps.feature.people.completeprofile

internal sealed class CompleteProfileNavigation {
    data object None : CompleteProfileNavigation()

    data object Dismiss : CompleteProfileNavigation()
}
