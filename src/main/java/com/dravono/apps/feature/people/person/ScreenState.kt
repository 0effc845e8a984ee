/*
 * Models the person screen: initial, blocked, or loaded with cards plus refresh, loading,
 * deletion, message, error and prompt fields.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.base.ErrorMessage
import com.dravono.apps.core.ui.base.ThemeProvider

sealed class ScreenState {

    /**
     * A plain object, so unlike Blocked it keeps the default toString.
     */
    object Initial : ScreenState()

    /**
     * The profile is blocked by the viewer: nothing of it is fetched.
     */
    data object Blocked : ScreenState()

    /**
     * Every flag defaults to false and every optional field to null, so a cards list alone builds
     * one.
     */
    data class Loaded(
        val cards: List<PersonCard>,
        val isRefreshing: Boolean = false,
        val isDeleted: Boolean = false,
        val isLoading: Boolean = false,
        val message: Int? = null,
        override val errorMessage: ErrorMessage? = null,
        val showBlockMenu: Boolean = false,
        val qualificationPrompt: ExhibitorOrEventSelection? = null,
        val completeProfileSheetEventSlug: String? = null
    ) : ScreenState(), ThemeProvider {

        /**
         * Reads straight through to errorMessage.
         */
        val appTheme: ErrorMessage?
            get() = this.errorMessage
    }
}
