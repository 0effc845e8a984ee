/*
 * Keeps one shared value built from the name "Me" via a_2(...).a().
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Me {
    companion object {
        val type = s0_2.a_2("Me").a()
    }
}
