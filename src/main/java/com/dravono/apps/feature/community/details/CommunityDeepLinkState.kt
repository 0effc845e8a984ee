package com.dravono.apps.feature.community.details

import redirection.NavigationTarget

/**
 * The state is Loading first, then either Error or one DeepLinkResultState that describes where to
 * navigate.
 */
sealed class CommunityDeepLinkState {

    data object Loading : CommunityDeepLinkState()

    data class Error(
            val errorMessage: String
    ) : CommunityDeepLinkState()

    sealed class DeepLinkResultState : CommunityDeepLinkState() {

        /**
         * Keeps track of the targeted community and ONE of its redirections: details, view... etc
         */
        sealed class NavigationResultState : DeepLinkResultState() {

            /**
             * Keeps track of the targeted community and its destination details screen
             */
            data class OpenDetailsScreen(
                    val communityId: String,
                    val redirection: NavigationTarget.SessionRedirection
            ) : NavigationResultState()

            /**
             * Targets the profile bottom navigation item of the given community.
             */
            data class MeProfileBottomNavigationItem(
                    val communityId: String,
                    val redirection: NavigationTarget.ScreenRedirection
            ) : NavigationResultState()

            /**
             * Keeps track of the targeted community and its destination view
             */
            data class OpenViewScreen(val communityEventDetails: CommunityEventDetails) :
                NavigationResultState() {
                /**
                 * Taken from the wrapped details, so the id always matches the action being
                 * opened.
                 */
                val communityId: String = communityEventDetails.communityId
            }
        }

        /**
         * Keeps track of the targeted community to open on its details screen
         */
        data class DeepLinkToCommunityDetailsScreen(val communityId: String) : DeepLinkResultState()
    }
}
