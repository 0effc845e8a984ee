/*
 * Holds one event person's basic profile: required id and names, plus optional user id, photo URL
 * and organization.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class EventPersonBasicInfo(
        val id: String,
        val userId: String?,
        val firstName: String,
        val lastName: String,
        val photoUrl: String?,
        val organization: String?
) : i0_2.a_2
