package com.dravono.apps.core.data.graphql

import ec.c_2
import ec.d_2
import ec.e_2

internal class IdCacheKeyResolver : d_2 {
    override fun a(obj: Map<String, Any?>, context: e_2): c_2? {
        // Objects expose their key either as "id" or as "_id"
        val id = obj["id"]?.toString() ?: obj["_id"]?.toString()

        // "id" wins over "_id". The key is the type name plus that id, and objects with neither
        // field get null.
        return if (id != null) {
            val typeName = context.a().j().a().b()
            return c_2(typeName, id)
        } else {
            null
        }
    }
}
