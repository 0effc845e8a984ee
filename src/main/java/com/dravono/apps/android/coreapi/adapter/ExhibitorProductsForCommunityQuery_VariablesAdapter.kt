/*
 * Writes the variables of ExhibitorProductsForCommunityQuery as JSON fields. "exhibitorId" is
 * always written, while "after", "categoryId" and "limit" are written only when the value is a
 * v0.c_2 instance; any other value leaves its key out entirely.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.g_2
import com.dravono.apps.android.coreapi.ExhibitorProductsForCommunityQuery
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object ExhibitorProductsForCommunityQuery_VariablesAdapter {

    fun serializeVariables(
        writer: g_2,
        value: ExhibitorProductsForCommunityQuery,
        customScalarAdapters: c0_2,
        withDefaultValues: Boolean
    ) {
        writer.c("exhibitorId")
        b_2.a.toJson(writer, customScalarAdapters, value.exhibitorId)
        if (value.after is v0.c_2) {
            writer.c("after")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.after)
        }
        if (value.categoryId is v0.c_2) {
            writer.c("categoryId")
            b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.categoryId)
        }
        // "after" and "categoryId" are written through b_2.i, while "limit" goes through b_2.k.
        // Changing a variable's type means changing its adapter here.
        if (value.limit is v0.c_2) {
            writer.c("limit")
            b_2.e(b_2.k).toJson(writer, customScalarAdapters, value.limit)
        }
    }
}
