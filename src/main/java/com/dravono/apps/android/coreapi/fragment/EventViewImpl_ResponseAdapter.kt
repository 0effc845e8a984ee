/*
 * Converts the EventView fragment and its nested Group to and from JSON objects.
 * EventView.fromJson collects fields by their position in RESPONSE_NAMES and builds the nested
 * group through the Group adapter below. toJson writes the same seven fields back in list order.
 * Group follows the same pattern with a single id field.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

public object EventViewImpl_ResponseAdapter {

  public object EventView : a_2<com.dravono.apps.android.coreapi.fragment.EventView> {
    /**
     * Positions in this list drive the when in fromJson: 0 is id, 5 is group and 6 is isHidden.
     * Reordering the list without reordering the branches would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "color",
      "iconUrl",
      "backgroundImageUrl",
      "group",
      "isHidden"
    )

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventView {
      var _id: String? = null
      var _name: String? = null
      var _color: String? = null
      var _iconUrl: String? = null
      var _backgroundImageUrl: String? = null
      var _group: com.dravono.apps.android.coreapi.fragment.EventView.Group? = null
      var _isHidden: Boolean? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)

          1 -> _name = b_2.i.fromJson(reader, customScalarAdapters)

          2 -> _color = b_2.i.fromJson(reader, customScalarAdapters)

          3 -> _iconUrl = b_2.i.fromJson(reader, customScalarAdapters)

          4 -> _backgroundImageUrl = b_2.i.fromJson(reader, customScalarAdapters)

          // Group is the adapter object defined below; toJson wraps it in exactly the same way, so
          // both directions agree.
          5 -> _group = b_2.b(b_2.c(Group, false)).fromJson(reader, customScalarAdapters)

          6 -> _isHidden = b_2.f.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      // A missing id or isHidden is passed to missingField with the field's name instead of being
      // defaulted.
      return com.dravono.apps.android.coreapi.fragment.EventView(
        id = _id ?: missingField(reader, "id"),
        name = _name,
        color = _color,
        iconUrl = _iconUrl,
        backgroundImageUrl = _backgroundImageUrl,
        group = _group,
        isHidden = _isHidden ?: missingField(reader, "isHidden")
      )
    }

    /**
     * Every field is given to its adapter whether or not it is null, in RESPONSE_NAMES order, with
     * none of the null checks the EventViewFragment adapter uses for its views.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventView
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
      writer.c("name")
      b_2.i.toJson(writer, customScalarAdapters, value.name)
      writer.c("color")
      b_2.i.toJson(writer, customScalarAdapters, value.color)
      writer.c("iconUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.iconUrl)
      writer.c("backgroundImageUrl")
      b_2.i.toJson(writer, customScalarAdapters, value.backgroundImageUrl)
      writer.c("group")
      b_2.b(b_2.c(Group, false)).toJson(writer, customScalarAdapters, value.group)
      writer.c("isHidden")
      b_2.f.toJson(writer, customScalarAdapters, value.isHidden)
    }
  }

  public object Group : a_2<com.dravono.apps.android.coreapi.fragment.EventView.Group> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    /**
     * id is the only field of Group, and a group object without it goes to missingField.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventView.Group {
      var _id: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.EventView.Group(
        id = _id ?: missingField(reader, "id")
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventView.Group
    ) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
