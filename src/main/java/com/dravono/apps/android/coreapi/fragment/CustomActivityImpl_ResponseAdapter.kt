/*
 * Converts the CustomActivity fragment between JSON and its Kotlin model, with one adapter object
 * per nested type. Each fromJson walks the object's keys with selectName, reads only the names in
 * its RESPONSE_NAMES, and stops at any other index. Fragment parts such as ActivityBaseFields and
 * EventBasicInfo are read afterwards by rewinding the same reader and handing it to that
 * fragment's adapter. Resource reads __typename first and uses it to decide which of its four
 * typed branches to parse, each again from a rewound reader. Each toJson writes the fields in a
 * fixed order and writes fragment and branch fields into the same object as the plain fields.
 */
package com.dravono.apps.android.coreapi.fragment

import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import graphql.types.TypeConditions
import java.time.ZonedDateTime
import json.JsonReader2
import json.JsonWriter2

object CustomActivityImpl_ResponseAdapter {
  object CustomActivity : Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity> {
    /**
     * The position of each name is the index selectName returns, so the when branches below depend
     * on this order; for example, a "resource" key yields 2 and goes to the Resource adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "content", "resource")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.CustomActivity {
      var __typename: String? = null
      var content: com.dravono.apps.android.coreapi.fragment.CustomActivity.Content? = null
      var resource: com.dravono.apps.android.coreapi.fragment.CustomActivity.Resource? = null
      // Never set inside the loop, because these fields have no name in RESPONSE_NAMES; they are
      // filled only by the fragment read after the rewind.
      var activityBaseFields: ActivityBaseFields? = null
      loop@while (true) {
        // Any result other than 0, 1 or 2 ends the loop, so the loop stops at the first result
        // outside the list.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            content = Adapters.obj(Content).fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // Unlike Content, Resource is read with an extra true argument, and Resource.fromJson
            // itself calls rewind to read its object more than once.
            resource = Adapters.obj(Resource, true).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Moves the reader back so the ActivityBaseFields adapter reads this same object from its
      // start instead of from where the loop stopped.
      reader.rewind()
      activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)

      // Required fields are checked only after the fragment read. Any field still null here is
      // reported through missingField.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      if (content == null) {
        missingField(reader, "content")
      }
      if (resource == null) {
        missingField(reader, "resource")
      }
      return com.dravono.apps.android.coreapi.fragment.CustomActivity(
        __typename = __typename,
        content = content,
        resource = resource,
        activityBaseFields = activityBaseFields
      )
    }

    /**
     * Writes only names and values, with no begin or end of object here, so the caller frames the
     * object; the base fragment's fields follow resource in the same object.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.CustomActivity) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("content")
      Adapters.obj(Content).toJson(writer, customScalarAdapters, value.content)
      writer.name("resource")
      Adapters.obj(Resource, true).toJson(writer, customScalarAdapters, value.resource)
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters, value.activityBaseFields)
    }
  }

  /**
   * Reads the two required strings, title and message, of an activity's content.
   */
  object Content : Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.Content> {
    val RESPONSE_NAMES: List<String> = listOf("title", "message")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.CustomActivity.Content {
      var title: String? = null
      var message: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            message = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // For example, {"message":"Hi"} leaves title null, so title is reported here before message
      // is checked.
      if (title == null) {
        missingField(reader, "title")
      }
      if (message == null) {
        missingField(reader, "message")
      }
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.Content(
        title = title,
        message = message
      )
    }

    /**
     * Writes title then message; the StringAdapter is used for both, matching the non-null reads
     * in fromJson.
     */
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.CustomActivity.Content,
    ) {
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Reads a resource whose shape depends on its __typename: the name is read first, then each of
   * four type conditions decides whether that branch is parsed from the same object.
   */
  object Resource : Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.Resource> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.CustomActivity.Resource {
      // Holds the only field this loop reads; every other key ends the loop, so only __typename is
      // read from the object here.
      var OTHER_condition__typename: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> OTHER_condition__typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // With no __typename no type condition can be tested, so this fails with
      // IllegalStateException instead of going through missingField.
      val __typename = OTHER_condition__typename ?: throw IllegalStateException("__typename was not found")
      // Each branch property is null unless its own test passes; the four tests are independent of
      // one another, so the result carries a parsed branch for every test that matched.
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.Resource(
        __typename = __typename,
        onCore_Planning = if (TypeConditions.matches(TypeConditions.typeSet("Core_Planning"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Every matching branch rewinds before its own adapter, the same step taken
          // before the fragment reads elsewhere in this file.
          reader.rewind()
          OnCore_Planning.fromJson(reader, customScalarAdapters)
        } else null,
        onCore_Exhibitor = if (TypeConditions.matches(TypeConditions.typeSet("Core_Exhibitor"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          OnCore_Exhibitor.fromJson(reader, customScalarAdapters)
        } else null,
        onCore_Event = if (TypeConditions.matches(TypeConditions.typeSet("Core_Event"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          OnCore_Event.fromJson(reader, customScalarAdapters)
        } else null,
        onCore_ActivityRedirectUrl = if (TypeConditions.matches(TypeConditions.typeSet("Core_ActivityRedirectUrl"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          OnCore_ActivityRedirectUrl.fromJson(reader, customScalarAdapters)
        } else null
      )
    }

    /**
     * Writes __typename first, then the fields of every non-null branch in the fixed order
     * Planning, Exhibitor, Event, RedirectUrl, all into one object with no nesting per branch.
     */
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.CustomActivity.Resource,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onCore_Planning != null) {
        OnCore_Planning.toJson(writer, customScalarAdapters, value.onCore_Planning)
      }

      if (value.onCore_Exhibitor != null) {
        OnCore_Exhibitor.toJson(writer, customScalarAdapters, value.onCore_Exhibitor)
      }

      if (value.onCore_Event != null) {
        OnCore_Event.toJson(writer, customScalarAdapters, value.onCore_Event)
      }

      if (value.onCore_ActivityRedirectUrl != null) {
        OnCore_ActivityRedirectUrl.toJson(writer, customScalarAdapters, value.onCore_ActivityRedirectUrl)
      }
    }
  }

  /**
   * Parses the Core_Planning branch: two strings and two date-times, the date-times going through
   * the custom scalar adapter for Core_DateTime.
   */
  object OnCore_Planning : Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Planning> {
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "beginsAt", "endsAt")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Planning {
      var id: String? = null
      var title: String? = null
      var beginsAt: ZonedDateTime? = null
      var endsAt: ZonedDateTime? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // The ZonedDateTime adapter is looked up in customScalarAdapters by the Core_DateTime
            // type on every read, so the lookup result decides how the JSON value becomes a
            // ZonedDateTime.
            beginsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          }
          3 -> {
            endsAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // All four fields are required; any of them left unset after the loop is reported by
      // missingField.
      if (id == null) {
        missingField(reader, "id")
      }
      if (title == null) {
        missingField(reader, "title")
      }
      if (beginsAt == null) {
        missingField(reader, "beginsAt")
      }
      if (endsAt == null) {
        missingField(reader, "endsAt")
      }
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Planning(
        id = id,
        title = title,
        beginsAt = beginsAt,
        endsAt = endsAt
      )
    }

    /**
     * Writes the same four names in the order RESPONSE_NAMES lists them, using the same
     * Core_DateTime lookup for both date-times as fromJson does.
     */
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Planning,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("beginsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.beginsAt)
      writer.name("endsAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(Core_DateTime.type).toJson(writer, customScalarAdapters, value.endsAt)
    }
  }

  /**
   * Parses the Core_Exhibitor branch, where id and name are required strings and logoUrl and
   * description may be null.
   */
  object OnCore_Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "logoUrl", "description")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Exhibitor {
      var id: String? = null
      var name: String? = null
      var logoUrl: String? = null
      var description: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // Read through the nullable adapter, so a JSON null is kept as null instead of being
            // rejected.
            logoUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Only id and name are checked; a response that leaves out logoUrl or description still
      // builds an exhibitor with those fields null.
      if (id == null) {
        missingField(reader, "id")
      }
      if (name == null) {
        missingField(reader, "name")
      }
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Exhibitor(
        id = id,
        name = name,
        logoUrl = logoUrl,
        description = description
      )
    }

    /**
     * The two optional fields are always written, with the nullable adapter, even when their value
     * is null.
     */
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Exhibitor,
    ) {
      writer.name("id")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("logoUrl")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.logoUrl)
      writer.name("description")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Parses the Core_Event branch: its __typename from the loop, then the EventBasicInfo fragment
   * from the same object.
   */
  object OnCore_Event : Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Event> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Event {
      var __typename: String? = null
      var eventBasicInfo: EventBasicInfo? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Needed because the loop has already advanced past __typename; without it EventBasicInfo
      // would start reading partway through the object.
      reader.rewind()
      eventBasicInfo = EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.fromJson(reader, customScalarAdapters)

      // The typename check comes after the fragment read, the same order CustomActivity uses, so
      // the fragment has already run when a missing typename is reported.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Event(
        __typename = __typename,
        eventBasicInfo = eventBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_Event,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // EventBasicInfo's fields are written right after __typename, into the same object, as the
      // counterpart of the rewind-based read.
      EventBasicInfoImpl_ResponseAdapter.EventBasicInfo.toJson(writer, customScalarAdapters, value.eventBasicInfo)
    }
  }

  /**
   * Parses the Core_ActivityRedirectUrl branch, whose only field is the required string url.
   */
  object OnCore_ActivityRedirectUrl : Adapter<com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_ActivityRedirectUrl> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(
      reader: JsonReader2,
      customScalarAdapters: CustomScalarAdapters,
    ): com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_ActivityRedirectUrl {
      var url: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // For example, an object with no url key, or one with only other keys, reaches this check
      // with url still null.
      if (url == null) {
        missingField(reader, "url")
      }
      return com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_ActivityRedirectUrl(
        url = url
      )
    }

    /**
     * Writes the single url field with the non-null StringAdapter, matching the required read in
     * fromJson.
     */
    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.CustomActivity.OnCore_ActivityRedirectUrl,
    ) {
      writer.name("url")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
