package com.dravono.apps.android.ui.me

import person.PlayerInterface

/**
 * Contains the [bravanoWhereUserIsMember] and an [userId]. The latter is used for data that
 * needs both to get the relevant Exhibitor/user data.
 *
 * This class is used to cache the current state of exhibitor membership, which is necessary
 * when the user selects different bravano from a list. The user ID is needed
 * to find the data in some of the queries.
 */
internal data class BravanoWhereUserIsMemberWithUserId(
    val bravanoWhereUserIsMember: PlayerInterface,
    val userId: String
)
