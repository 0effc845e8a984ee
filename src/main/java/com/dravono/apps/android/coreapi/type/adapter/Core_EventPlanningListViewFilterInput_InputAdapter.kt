/*
 * Serializes a planning-list-view filter input, checking each of its eleven fields against v0.c_2
 * on its own. Only fields that pass are written, each as a writer.c name followed by its value.
 * Fields go out in the order of the if blocks below, so moving a block changes only the key order.
 * Reading this type back throws.
 */
package com.dravono.apps.android.coreapi.type.adapter

import cc.f_2
import cc.g_2
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventPlanningListViewFilterInput
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import graphql.types.v0

object Core_EventPlanningListViewFilterInput_InputAdapter : a_2<Core_EventPlanningListViewFilterInput> {

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: Core_EventPlanningListViewFilterInput) {
      if (value.shouldCategoryIn is v0.c_2<*>) {
        writer.c("shouldCategoryIn")
        b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.shouldCategoryIn)
      }
      if (value.shouldDayIn is v0.c_2<*>) {
        writer.c("shouldDayIn")
        // Unlike the other list fields, shouldDayIn gets its element adapter from
        // customScalarAdapters for Core_DateTime.type, so how the dates are written depends on
        // what the caller registered for that scalar.
        b_2.e(b_2.b(b_2.a(customScalarAdapters.responseAdapterFor(Core_DateTime.type)))).toJson(writer, customScalarAdapters, value.shouldDayIn)
      }
      if (value.shouldPlaceIn is v0.c_2<*>) {
        writer.c("shouldPlaceIn")
        b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.shouldPlaceIn)
      }
      if (value.shouldTypeIn is v0.c_2<*>) {
        writer.c("shouldTypeIn")
        b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.shouldTypeIn)
      }
      if (value.isAttending is v0.c_2<*>) {
        writer.c("isAttending")
        // isAttending shares the b_2.e(b_2.l) chain used for isConnected in the people filter.
        b_2.e(b_2.l).toJson(writer, customScalarAdapters, value.isAttending)
      }
      if (value.shouldExhibitorIn is v0.c_2<*>) {
        writer.c("shouldExhibitorIn")
        b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.shouldExhibitorIn)
      }
      if (value.mustTypeIn is v0.c_2<*>) {
        writer.c("mustTypeIn")
        b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.mustTypeIn)
      }
      if (value.mustCategoryIn is v0.c_2<*>) {
        writer.c("mustCategoryIn")
        b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.mustCategoryIn)
      }
      if (value.mustEventFiltersIn is v0.c_2<*>) {
        writer.c("mustEventFiltersIn")
        // Each element goes to the event filter-in input adapter, so that adapter's own rules
        // decide the nested output.
        b_2.e(b_2.b(b_2.a(b_2.d(Core_EventFilterInInput_InputAdapter)))).toJson(writer, customScalarAdapters, value.mustEventFiltersIn)
      }
      if (value.customFields is v0.c_2<*>) {
        writer.c("customFields")
        // The chain for customFields has no b_2.a layer, unlike the other fields here, so the
        // value reaches Core_IdFilter_InputAdapter through b_2.d directly under b_2.b.
        b_2.e(b_2.b(b_2.d(Core_IdFilter_InputAdapter))).toJson(writer, customScalarAdapters, value.customFields)
      }
      if (value.notPlanningIds is v0.c_2<*>) {
        writer.c("notPlanningIds")
        b_2.e(b_2.b(b_2.a(b_2.a))).toJson(writer, customScalarAdapters, value.notPlanningIds)
      }
    }

    /**
     * Any attempt to read this input type fails with IllegalStateException.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): Core_EventPlanningListViewFilterInput {
      throw IllegalStateException("Input type used in output position")
    }
}
