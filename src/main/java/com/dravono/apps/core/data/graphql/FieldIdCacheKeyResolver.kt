package com.dravono.apps.core.data.graphql

import ec.c_2
import ec.f_2
import graphql.types.i0_2
import graphql.types.t_2

class FieldIdCacheKeyResolver: f_2() {
    private fun getStringArgument(field: t_2, name: String, variables: i0_2.b_2): String? {
        return field.b(name, variables).a() as String?
    }

    /**
     * Reads the field's "id" argument, falling back to "_id", and keys by type name plus that
     * value. An argument that is not a String fails the cast.
     */
    override fun b(field: t_2, variables: i0_2.b_2): c_2? {
        val id = getStringArgument(field, "id", variables) ?: getStringArgument(
            field,
            "_id",
            variables
        )

        return if (id != null) {
            c_2(field.j().a().b(), id)
        } else {
            null
        }
    }
}
