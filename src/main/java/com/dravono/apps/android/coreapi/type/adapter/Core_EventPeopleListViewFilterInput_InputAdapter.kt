/*
 * Turns a people-list-view filter input into JSON and cannot parse one back. Each of its three
 * fields is handled on its own and is written only when its value is an instance of v0.c_2. When
 * written, the field name goes to writer.c and the value goes through an adapter built from nested
 * b_2 calls.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_EventPeopleListViewFilterInput_InputAdapter : a_2<Core_EventPeopleListViewFilterInput> {

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventPeopleListViewFilterInput) {
      // A value that is not a v0.c_2 skips both the writer.c call and the toJson call, so a name
      // is never emitted without its value.
      if (value.mustHaveTimeSlotIds is v0.c_2<*>) {
        writer.c("mustHaveTimeSlotIds")
        b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.mustHaveTimeSlotIds)
      }
      if (value.mustEventFiltersIn is v0.c_2<*>) {
        writer.c("mustEventFiltersIn")
        b_2.e(b_2.b(b_2.a(b_2.d(Core_EventFilterInInput_InputAdapter)))).toJson(writer, customScalarAdapters, value.mustEventFiltersIn)
      }
      if (value.isConnected is v0.c_2<*>) {
        writer.c("isConnected")
        b_2.e(b_2.l).toJson(writer, customScalarAdapters, value.isConnected)
      }
    }

    /**
     * Parsing this type always throws IllegalStateException, so this adapter can only be used when
     * sending.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventPeopleListViewFilterInput {
      throw IllegalStateException("Input type used in output position")
    }
}
