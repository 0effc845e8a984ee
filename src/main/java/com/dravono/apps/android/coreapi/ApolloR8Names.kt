package com.dravono.apps.android.coreapi

import com.apollographql.apollo.api.Optional

/*
 * `v0.a_2.b`: the instance of Apollo Kotlin 4's Optional.Absent (graphql.types.v0.a_2) under its R8
 * name, as the classes of this package read it; Absent is Apollo's own object, so the name is an
 * extension here.
 */

/** `b`: the Absent instance itself. */
internal val Optional.Absent.b: Optional.Absent get() = this
