/*
 * Converts the SettingsQuery response between JSON and the SettingsQuery model types, with one
 * adapter object per selection level. Data reads the four top-level fields and hands each to the
 * nested adapter for its type; MyBravanoForEvent hands list items to Node, and Node hands its
 * optional exhibitorSettings to ExhibitorSettings. Every fromJson follows the same pattern: it
 * loops while reader.H2 returns an index into that object's RESPONSE_NAMES and keeps each value in
 * a local, then builds the model, sending required fields that never arrived to missingField. Node
 * and ExhibitorSettings then read a fragment from the same reader after the loop, and their toJson
 * methods write that fragment right after their own fields.
 */
package com.dravono.apps.android.coreapi.adapter

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import com.dravono.apps.android.coreapi.SettingsQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorEventPermissionsImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_LanguageEnum_ResponseAdapter
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object SettingsQuery_ResponseAdapter {
  public object Data : a_2<SettingsQuery.Data> {
    /**
     * The positions in this list are the indices that fromJson's when switches on, so 0 is
     * myAllBravano and 3 is selfUser. If the entries are reordered without reordering the
     * branches, values land in the wrong locals.
     */
    public val RESPONSE_NAMES: List<String> = listOf("myAllBravano", "selectedEvent",
        "myBravanoForEvent", "selfUser")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SettingsQuery.Data {
      var myAllBravano: SettingsQuery.MyAllBravano? = null
      var selectedEvent: SettingsQuery.SelectedEvent? = null
      var myBravanoForEvent: SettingsQuery.MyBravanoForEvent? = null
      var selfUser: SettingsQuery.SelfUser? = null
      while (true) {
        // H2 is given RESPONSE_NAMES, and its result picks the branch; for example, a result of 2
        // reads the value with the MyBravanoForEvent adapter. Any result outside 0..3 ends the
        // loop, and an index returned twice simply overwrites the earlier local.
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> myAllBravano = b_2.d(MyAllBravano).fromJson(reader, customScalarAdapters)
          1 -> selectedEvent = b_2.b(b_2.d(SelectedEvent)).fromJson(reader,
              customScalarAdapters)
          2 -> myBravanoForEvent = b_2.b(b_2.d(MyBravanoForEvent)).fromJson(reader,
              customScalarAdapters)
          3 -> selfUser = b_2.b(b_2.d(SelfUser)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only myAllBravano goes through the missingField fallback when absent. The other three may
      // stay null and are passed on as null.
      return SettingsQuery.Data(
        myAllBravano = myAllBravano ?: missingField(reader, "myAllBravano"),
        selectedEvent = selectedEvent,
        myBravanoForEvent = myBravanoForEvent,
        selfUser = selfUser,
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SettingsQuery.Data,
    ) {
      // Fields are written in RESPONSE_NAMES order, each name first and then its value through the
      // same adapter chain fromJson uses, so output read back by fromJson fills the same locals.
      writer.c("myAllBravano")
      b_2.d(MyAllBravano).toJson(writer, customScalarAdapters, value.myAllBravano)
      writer.c("selectedEvent")
      b_2.b(b_2.d(SelectedEvent)).toJson(writer, customScalarAdapters,
          value.selectedEvent)
      writer.c("myBravanoForEvent")
      b_2.b(b_2.d(MyBravanoForEvent)).toJson(writer, customScalarAdapters,
          value.myBravanoForEvent)
      writer.c("selfUser")
      b_2.b(b_2.d(SelfUser)).toJson(writer, customScalarAdapters, value.selfUser)
    }
  }

  public object MyAllBravano : a_2<SettingsQuery.MyAllBravano> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SettingsQuery.MyAllBravano {
      var totalCount: Int? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // Here b_2.b serves as the adapter itself rather than being called with another adapter
          // as in Data; if the key never arrives, totalCount stays null.
          0 -> totalCount = b_2.b.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // totalCount is required, so a MyAllBravano object without it reaches Apollo's missingField,
      // which raises an error instead of building the model.
      return SettingsQuery.MyAllBravano(
        totalCount = totalCount ?: missingField(reader, "totalCount"),
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SettingsQuery.MyAllBravano,
    ) {
      writer.c("totalCount")
      b_2.b.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }

  public object SelectedEvent : a_2<SettingsQuery.SelectedEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("slug")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SettingsQuery.SelectedEvent {
      var slug: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> slug = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // slug is required even though selectedEvent itself may be null in Data: an absent
      // selectedEvent is accepted, but a present one without slug fails here.
      return SettingsQuery.SelectedEvent(
        slug = slug ?: missingField(reader, "slug"),
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SettingsQuery.SelectedEvent,
    ) {
      writer.c("slug")
      b_2.a.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  public object MyBravanoForEvent : a_2<SettingsQuery.MyBravanoForEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("nodes")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SettingsQuery.MyBravanoForEvent {
      var nodes: List<SettingsQuery.Node>? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // The list adapter pairs Node with true, and toJson repeats the same pair, so reading
          // and writing handle each element alike.
          0 -> nodes = b_2.a(b_2.c(Node, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty list is kept as is; only a missing nodes key reaches missingField.
      return SettingsQuery.MyBravanoForEvent(
        nodes = nodes ?: missingField(reader, "nodes"),
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SettingsQuery.MyBravanoForEvent,
    ) {
      writer.c("nodes")
      b_2.a(b_2.c(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object SelfUser : a_2<SettingsQuery.SelfUser> {
    public val RESPONSE_NAMES: List<String> = listOf("language", "isOrganizingEvents")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SettingsQuery.SelfUser {
      var language: Core_LanguageEnum? = null
      var isOrganizingEvents: Boolean? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          // language goes through the generated Core_LanguageEnum adapter rather than a b_2
          // member, so both directions depend on that adapter's mapping.
          0 -> language = Core_LanguageEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> isOrganizingEvents = b_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both SelfUser fields are required, so a user object lacking either key fails here even
      // though selfUser as a whole may be null in Data.
      return SettingsQuery.SelfUser(
        language = language ?: missingField(reader, "language"),
        isOrganizingEvents = isOrganizingEvents ?: missingField(reader, "isOrganizingEvents"),
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SettingsQuery.SelfUser,
    ) {
      writer.c("language")
      Core_LanguageEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
      writer.c("isOrganizingEvents")
      b_2.f.toJson(writer, customScalarAdapters, value.isOrganizingEvents)
    }
  }

  public object Node : a_2<SettingsQuery.Node> {
    /**
     * Only __typename and exhibitorSettings are matched by index; any other result ends the loop,
     * and the fragment adapter then reads from the same reader.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "exhibitorSettings")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SettingsQuery.Node {
      var __typename: String? = null
      var exhibitorSettings: SettingsQuery.ExhibitorSettings? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          // exhibitorSettings is optional: if it is absent, it stays null and goes into the model
          // without the missingField fallback.
          1 -> exhibitorSettings = b_2.b(b_2.c(ExhibitorSettings,
              true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The order is fixed here: the loop, then B(), then the fragment read. The fragment value
      // comes from the reader itself, not from the locals the loop filled.
      reader.B()
      val basicEventExhibitorInfo =
          BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.fromJson(reader,
          customScalarAdapters)

      // __typename must be present, exhibitorSettings may be null, and basicEventExhibitorInfo is
      // whatever the fragment adapter returned.
      return SettingsQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        exhibitorSettings = exhibitorSettings,
        basicEventExhibitorInfo = basicEventExhibitorInfo
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SettingsQuery.Node,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      writer.c("exhibitorSettings")
      b_2.b(b_2.c(ExhibitorSettings, true)).toJson(writer, customScalarAdapters,
          value.exhibitorSettings)
      // No name is passed to writer.c before the fragment, so whatever it writes follows
      // exhibitorSettings inside the same Node output, matching the read order in fromJson.
      BasicEventExhibitorInfoImpl_ResponseAdapter.BasicEventExhibitorInfo.toJson(writer,
          customScalarAdapters, value.basicEventExhibitorInfo)
    }
  }

  public object ExhibitorSettings : a_2<SettingsQuery.ExhibitorSettings> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: f_2, customScalarAdapters: c0_2):
        SettingsQuery.ExhibitorSettings {
      var __typename: String? = null
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // This follows the same sequence as Node: the __typename loop, then B(), then the
      // ExhibitorEventPermissions fragment read from the same reader.
      reader.B()
      val exhibitorEventPermissions =
          ExhibitorEventPermissionsImpl_ResponseAdapter.ExhibitorEventPermissions.fromJson(reader,
          customScalarAdapters)

      // Only __typename can fail here; exhibitorEventPermissions is taken as returned by the
      // fragment adapter.
      return SettingsQuery.ExhibitorSettings(
        __typename = __typename ?: missingField(reader, "__typename"),
        exhibitorEventPermissions = exhibitorEventPermissions
      )
    }

    public override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      `value`: SettingsQuery.ExhibitorSettings,
    ) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment is written after __typename with no name of its own, mirroring how fromJson
      // reads it after the loop.
      ExhibitorEventPermissionsImpl_ResponseAdapter.ExhibitorEventPermissions.toJson(writer,
          customScalarAdapters, value.exhibitorEventPermissions)
    }
  }
}
