/*
 * Maps the exhibitor member role enum to and from a JSON string: fromJson resolves the token
 * through safeValueOf, and toJson writes rawValue.
 */
package com.dravono.apps.android.coreapi.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMemberRole
import json.JsonReader
import json.JsonWriter

object Core_ExhibitorMemberRole_ResponseAdapter : Adapter<Core_ExhibitorMemberRole> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Core_ExhibitorMemberRole {
        // A null token stops here with a NullPointerException from the !! operator.
        val rawValue = reader.nextString()!!
        return Core_ExhibitorMemberRole.safeValueOf(rawValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Core_ExhibitorMemberRole,
    ) {
        // Any field name is written by the caller.
        writer.value(value.rawValue)
    }
}
