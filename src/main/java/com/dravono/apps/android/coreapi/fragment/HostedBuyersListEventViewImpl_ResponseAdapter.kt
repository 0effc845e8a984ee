/*
 * Reads and writes HostedBuyersListEventView, with the same key set as the group event view.
 * fromJson assigns each key's value by its index in RESPONSE_NAMES: id and name through b_2.a, the
 * three optional strings through b_2.i and isHidden through b_2.f. The required fields are then
 * checked with missingField. toJson emits the six keys in list order, and a second overload
 * accepts an absent value.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object HostedBuyersListEventViewImpl_ResponseAdapter {
  object HostedBuyersListEventView : a_2<com.dravono.apps.android.coreapi.fragment.HostedBuyersListEventView> {
    /**
     * The when below relies on this order: 0 id, 1 name, 2 color, 3 iconUrl, 4 backgroundImageUrl,
     * 5 isHidden.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "color", "iconUrl", "backgroundImageUrl", "isHidden")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.HostedBuyersListEventView {
      var _id: String? = null
      var _name: String? = null
      var _color: String? = null
      var _iconUrl: String? = null
      var _backgroundImageUrl: String? = null
      var _isHidden: Boolean? = null
  
      // A repeated key is read again, and the later value replaces the earlier one.
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _name = b_2.a.fromJson(reader, customScalarAdapters)
          2 -> _color = b_2.i.fromJson(reader, customScalarAdapters)
          3 -> _iconUrl = b_2.i.fromJson(reader, customScalarAdapters)
          4 -> _backgroundImageUrl = b_2.i.fromJson(reader, customScalarAdapters)
          // isHidden is read through b_2.f, unlike the string fields.
          5 -> _isHidden = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only id, name and isHidden go through missingField. For example, an object lacking name
      // throws, while one lacking color and both URLs decodes with those fields null.
      return com.dravono.apps.android.coreapi.fragment.HostedBuyersListEventView(
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        color = _color,
        iconUrl = _iconUrl,
        backgroundImageUrl = _backgroundImageUrl,
        isHidden = _isHidden ?: missingField(reader, "isHidden")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.HostedBuyersListEventView
    ) {
      // No object is begun here; the six entries join the object the caller is writing.
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("name")
      b_2.a.toJson(writer, customScalarAdapters, value.name)

      writer.c("color")
      b_2.i.toJson(writer, customScalarAdapters, value.color)

      writer.c("iconUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.iconUrl)

      writer.c("backgroundImageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.backgroundImageUrl)

      writer.c("isHidden")
      b_2.f.toJson(writer, customScalarAdapters, value.isHidden)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.HostedBuyersListEventView?
    ) {
      // The nullable parameter needs the @JvmName above so that it does not clash on the JVM with
      // the non-null overload.
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }
}
