/*
 * Reads and writes an Aggregation and its nested value as JSON. The Aggregation adapter requires
 * aggregationId and size and passes the value object to the Value adapter. Value reads the type
 * name first; for Core_AggregationDateValue or Core_AggregationTextValue it rewinds, and the
 * matching variant adapter reads the same object again for date or text. Writing mirrors this:
 * Value writes __typename and then the present variant's field into its own object.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.type.Core_DateTime
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2
import java.time.ZonedDateTime

object AggregationImpl_ResponseAdapter {
  object Aggregation : a_2<com.dravono.apps.android.coreapi.fragment.Aggregation> {
    val RESPONSE_NAMES: List<String> = listOf("aggregationId", "size", "value")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.Aggregation {
      var _aggregationId: String? = null
      var _size: Int? = null
      var _value: com.dravono.apps.android.coreapi.fragment.Aggregation.Value? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _aggregationId = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _size = b_2.b.fromJson(reader, customScalarAdapters)
          // value is nullable, so an absent value key leaves it null. The flag is true on this
          // read, as it is for every nested read in these files whose adapter reads its object
          // twice; Value does so through rewind.
          2 -> _value = b_2.b(b_2.c(Value, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // aggregationId and size are required. {"aggregationId":"a1","size":3} gives
      // Aggregation("a1", 3, null), while dropping size makes missingField throw for "size"
      // instead of returning.
      return com.dravono.apps.android.coreapi.fragment.Aggregation(
        aggregationId = _aggregationId ?: missingField(reader, "aggregationId"),
        size = _size ?: missingField(reader, "size"),
        value = _value
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Aggregation
    ) {
      writer.c("aggregationId")
      b_2.a.toJson(writer, customScalarAdapters, value.aggregationId)

      writer.c("size")
      b_2.b.toJson(writer, customScalarAdapters, value.size)

      writer.c("value")
      // The value object goes through the Value adapter, which writes __typename and then the
      // present variant's field inside that object.
      b_2.b(b_2.c(Value, false)).toJson(writer, customScalarAdapters, value.value)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Aggregation?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /**
   * Adapter for an aggregation's value. Its variant is chosen by __typename after the loop, not by
   * a key of its own.
   */
  object Value : a_2<com.dravono.apps.android.coreapi.fragment.Aggregation.Value> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "onCore_AggregationDateValue", "onCore_AggregationTextValue")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.Aggregation.Value {
      var ___typename: String? = null
      var _onCore_AggregationDateValue: com.dravono.apps.android.coreapi.fragment.Aggregation.Value.OnCore_AggregationDateValue? = null
      var _onCore_AggregationTextValue: com.dravono.apps.android.coreapi.fragment.Aggregation.Value.OnCore_AggregationTextValue? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // These branches fill a variant only from a key with that exact name. The typename
          // checks after the loop replace the variant whenever __typename matches.
          1 -> _onCore_AggregationDateValue = b_2.b(b_2.c(OnCore_AggregationDateValue, false)).fromJson(reader, customScalarAdapters)
          2 -> _onCore_AggregationTextValue = b_2.b(b_2.c(OnCore_AggregationTextValue, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The server sends an inline fragment's fields in the object itself: read them again by its type.
      if (___typename == "Core_AggregationDateValue") { reader.rewind(); _onCore_AggregationDateValue = OnCore_AggregationDateValue.fromJson(reader, customScalarAdapters) }
      // The checks are exact string matches. For {"__typename":"Core_AggregationTextValue",...}
      // only this check runs, and the text adapter reads the object again while the date variant
      // keeps whatever the loop read; any other typename leaves both variants as the loop left
      // them.
      if (___typename == "Core_AggregationTextValue") { reader.rewind(); _onCore_AggregationTextValue = OnCore_AggregationTextValue.fromJson(reader, customScalarAdapters) }

      // This is reached after the variant reads, so a missing __typename throws only here; a null
      // typename matches neither check above, so no rewind happens first.
      return com.dravono.apps.android.coreapi.fragment.Aggregation.Value(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onCore_AggregationDateValue = _onCore_AggregationDateValue,
        onCore_AggregationTextValue = _onCore_AggregationTextValue
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Aggregation.Value
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // Each variant writes its field with no key of its own before it, so date or text sits
      // beside __typename in the value's object, the same shape that the rewind in fromJson reads
      // back.
      value.onCore_AggregationDateValue?.let { OnCore_AggregationDateValue.toJson(writer, customScalarAdapters, it) }

      value.onCore_AggregationTextValue?.let { OnCore_AggregationTextValue.toJson(writer, customScalarAdapters, it) }

    }
  }

  object OnCore_AggregationDateValue : a_2<com.dravono.apps.android.coreapi.fragment.Aggregation.Value.OnCore_AggregationDateValue> {
    val RESPONSE_NAMES: List<String> = listOf("date")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.Aggregation.Value.OnCore_AggregationDateValue {
      var _date: ZonedDateTime? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The ZonedDateTime adapter is looked up from customScalarAdapters by Core_DateTime.type
          // on every read, and an absent date leaves the variant with a null date.
          0 -> _date = b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Aggregation.Value.OnCore_AggregationDateValue(
        date = _date
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Aggregation.Value.OnCore_AggregationDateValue
    ) {
      writer.c("date")
      // Written through the same lookup as the read, so the date goes out through the same adapter
      // that reads it.
      b_2.b(customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type)).toJson(writer, customScalarAdapters, value.date)

    }
  }

  /**
   * Adapter for the text variant. Like the date variant, it reads the whole value object after the
   * rewind but matches only the text key.
   */
  object OnCore_AggregationTextValue : a_2<com.dravono.apps.android.coreapi.fragment.Aggregation.Value.OnCore_AggregationTextValue> {
    val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.Aggregation.Value.OnCore_AggregationTextValue {
      var _text: String? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _text = b_2.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.Aggregation.Value.OnCore_AggregationTextValue(
        text = _text
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.Aggregation.Value.OnCore_AggregationTextValue
    ) {
      writer.c("text")
      b_2.i.toJson(writer, customScalarAdapters, value.text)

    }
  }
}
