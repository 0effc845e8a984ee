/*
 * Models the side menu screen as one of four states: loading, loaded with menu items and header
 * data, error, or empty. LoadedState is a plain class whose hand-written equals and hashCode cover
 * both fields, so two loaded states holding equal items and header data compare equal.
 */
package com.dravono.apps.android.ui.main.menu

import kotlinx.collections.immutable.ImmutableList

sealed class MenuState {
    data object LoadingState : MenuState()
    class LoadedState(
        val menuItems: ImmutableList<SideMenuItem>,
        val headerData: PrisaRioState
    ) : MenuState() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoadedState) return false

            if (menuItems != other.menuItems) return false
            if (headerData != other.headerData) return false

            return true
        }

        override fun hashCode(): Int {
            var result = menuItems.hashCode()
            result = 31 * result + headerData.hashCode()
            return result
        }

        override fun toString(): String {
            return "Loaded(menuItems=$menuItems, headerData=$headerData)"
        }
    }

    data object ErrorState : MenuState()
    data object EmptyState : MenuState()
}
