/*
 * Lists the fields requested by the user update mutation: Core_updateUserV2 takes its argument
 * from the "userData" variable, and inside its user only id is selected. __user must stay declared
 * above __Core_updateUserV2, and that above __root, because object properties initialize top to
 * bottom.
 */
package com.dravono.apps.android.coreapi.selections

import com.dravono.apps.android.coreapi.type.Core_SelfUserV2
import com.dravono.apps.android.coreapi.type.Core_UpdateUserV2Payload
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.Mutation
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

object UpdateUserMutationSelections {
    private val __user: List<z_2> = listOf(
        t_2.a_2("id", v_2.b(GraphQLID.type)).c()
    )

    private val __Core_updateUserV2: List<z_2> = listOf(
        t_2.a_2("user", Core_SelfUserV2.type).
        e(__user).c()
    )

    val __root: List<z_2> = listOf(
        t_2.a_2("Core_updateUserV2",
                v_2.b(Core_UpdateUserV2Payload.type)).
        a("self").
        b(listOf(
                p.a_2(Mutation.__Core_updateUserV2_input).
                b(b0_2("userData")).
                a()
        )).
        e(__Core_updateUserV2).c()
    )
}
