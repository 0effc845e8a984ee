/*
 * Pairs a required userTermId with accepted, which defaults to v0.a_2.b.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.v0

data class Core_UserTermInput(
    val userTermId: String,
    val accepted: v0<Boolean?> = v0.a_2.b
)
