/*
 * Selects only termsAgreedOn under Core_selfUserV2 for the self-user query. The private list comes
 * first so that __root can read it while the object initializes.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_SelfUserV2
import graphql.types.t_2
import graphql.types.z_2

object UserTermsAndConditionsStateQuerySelections {
    private val __Core_selfUserV2: List<z_2> = listOf(
        t_2.a_2("termsAgreedOn", Core_DateTime.type).c()
    )

    val __root: List<z_2> = listOf(
        t_2.a_2("Core_selfUserV2", Core_SelfUserV2.type).
        a("user").
        e(__Core_selfUserV2).c()
    )
}
