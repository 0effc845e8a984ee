/*
 * Converts the event features query response between JSON and the EventFeaturesQuery models. Data
 * reads the event through Event, and Event reads id and a list of Feature entries. Each Feature
 * reads __typename and then passes the same reader to the FeaturesFragment adapter. In each
 * adapter, toJson writes keys in the order of its RESPONSE_NAMES list.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.EventFeaturesQuery
import com.dravono.apps.android.coreapi.fragment.FeaturesFragmentImpl_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object EventFeaturesQuery_ResponseAdapter {
  /**
   * @type Data
   */
  object Data : a_2<EventFeaturesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventFeaturesQuery.Data {
      var event: EventFeaturesQuery.Event? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> event = b_2.d(Event, false, 1, null).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EventFeaturesQuery.Data(
        event = event ?: missingField(reader, "event"),
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventFeaturesQuery.Data) {
      writer.c("event")
      b_2.d(Event, false, 1, null).toJson(writer, customScalarAdapters, value.event)
    }
  }

  /**
   * @type Event
   */
  object Event : a_2<EventFeaturesQuery.Event> {
    /**
     * Branch 0 fills id and branch 1 fills features, matching the positions in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "features")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventFeaturesQuery.Event {
      var id: String? = null
      var features: List<EventFeaturesQuery.Feature>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
          // The same wrapper chain around Feature is used in toJson below. Changing only one side
          // would read and write features through different adapters.
          1 -> features =
              b_2.b(b_2.a(b_2.c(Feature, true))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id falls to missingField when absent, but features is passed on as read, so a missing features
      // field leaves it null.
      return EventFeaturesQuery.Event(
        id = id ?: missingField(reader, "id"),
        features = features
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventFeaturesQuery.Event) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("features")
      b_2.b(b_2.a(b_2.c(Feature, true))).toJson(writer, customScalarAdapters,
          value.features)
    }
  }

  /**
   * @type Feature
   */
  object Feature : a_2<EventFeaturesQuery.Feature> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): EventFeaturesQuery.Feature {
      var _fallbackToEventFeaturesQueryFeature___typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _fallbackToEventFeaturesQueryFeature___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment is read for every Feature with no type test, after B is called on the reader.
      reader.B()
      val featuresFragment = FeaturesFragmentImpl_ResponseAdapter.FeaturesFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename raises through missingField, but only after the fragment has been
      // read.
      val __typename = _fallbackToEventFeaturesQueryFeature___typename ?: missingField(reader, "__typename")

      return EventFeaturesQuery.Feature(
        __typename,
        featuresFragment
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: EventFeaturesQuery.Feature) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment fields are written straight after __typename, with no key of their own.
      FeaturesFragmentImpl_ResponseAdapter.FeaturesFragment.toJson(writer, customScalarAdapters, value.featuresFragment)
    }
  }
}
