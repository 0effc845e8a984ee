/*
 * Writes the variables of MyVideosAtEventLevelQuery: eventId every time, and filterList and after
 * only when their Optional is Present, in the order filterList, eventId, after.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.dravono.apps.android.coreapi.MyVideosAtEventLevelQuery
import com.dravono.apps.android.coreapi.type.adapter.Core_PlanningFilterInput_InputAdapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import graphql.types.Optional

object MyVideosAtEventLevelQuery_VariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: MyVideosAtEventLevelQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Absent writes no key; Present(null) writes "filterList": null through the nullable
        // wrapper, and a Present list writes one filter object per element.
        if (value.filterList is Optional.Present) {
            writer.name("filterList")
            Adapters.present(Adapters.nullable(Adapters.list(Adapters.obj(Core_PlanningFilterInput_InputAdapter)))).toJson(writer, customScalarAdapters, value.filterList)
        }
        writer.name("eventId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
        // after follows the same rule: it is left out when Absent and written, even as null, when
        // Present.
        if (value.after is Optional.Present) {
            writer.name("after")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.after)
        }
    }
}
