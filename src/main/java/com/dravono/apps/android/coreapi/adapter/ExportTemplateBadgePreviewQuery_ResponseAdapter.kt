/*
 * Converts the JSON response of ExportTemplateBadgePreviewQuery to and from its Kotlin model, with
 * one adapter object for each level of nesting. Data reads registrationBadgePreview and event,
 * Event reads contents, and Contents reads the list of views. Each View reads __typename and, when
 * the type condition holds, rewinds the reader and hands it to the BadgeEventView fragment
 * adapter. Every fromJson keeps values in nullable locals during a selectName loop and checks the
 * required ones afterwards. Every toJson writes the same keys in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.ExportTemplateBadgePreviewQuery
import com.dravono.apps.android.coreapi.fragment.BadgeEventView
import com.dravono.apps.android.coreapi.fragment.BadgeEventViewImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import graphql.types.TypeConditions

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object ExportTemplateBadgePreviewQuery_ResponseAdapter {
  public object View : Adapter<ExportTemplateBadgePreviewQuery.View> {
    /**
     * The index of each name is the number of its when branch below, so a new name needs a branch
     * with the same index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ExportTemplateBadgePreviewQuery.View {
      var __typename: String? = null

      while (true) {
        // Each listed key yields its index and any other result ends the loop, so a key that
        // appears twice overwrites the value read earlier.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message, so a missing __typename in a view
      // fails here rather than through missingField.
      check(__typename != null) {
        "__typename was not found"
      }

      // The fragment is only parsed when the runtime type matches
      var badgeEventView: BadgeEventView? = null
      // falseVariables and deferredFragmentIdentifiers come from customScalarAdapters, so the
      // result can depend on them as well as on __typename.
      if (TypeConditions.matches(TypeConditions.possibleTypes("Core_EventBadgeView"),
          customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers,
          null)) {

        // The loop has already moved the reader past __typename, and rewind is called before the
        // fragment adapter reads from the same reader.
        reader.rewind()
        badgeEventView = BadgeEventViewImpl_ResponseAdapter.BadgeEventView.fromJson(reader,
            customScalarAdapters)
      }

      return ExportTemplateBadgePreviewQuery.View(
        __typename = __typename,
        badgeEventView = badgeEventView
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ExportTemplateBadgePreviewQuery.View
    ) {
      // toJson writes only name/value pairs and never opens or closes an object, so the caller
      // must have one open.
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // When the fragment is null, only __typename is written; otherwise the fragment adapter
      // writes its fields into the same object.
      if (value.badgeEventView != null) {
        BadgeEventViewImpl_ResponseAdapter.BadgeEventView.toJson(writer, customScalarAdapters,
            value.badgeEventView)
      }
    }
  }

  /**
   * Both fields are nullable, so an absent or null key gives null here and never reaches
   * missingField.
   */
  public object RegistrationBadgePreview :
      Adapter<ExportTemplateBadgePreviewQuery.RegistrationBadgePreview> {
    /**
     * Index 0 fills error and index 1 fills url in the loop below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("error", "url")

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ExportTemplateBadgePreviewQuery.RegistrationBadgePreview {
      var error: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null here, while StringAdapter is used for
          // required strings.
          0 -> error = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

          1 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return ExportTemplateBadgePreviewQuery.RegistrationBadgePreview(
        error = error,
        url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ExportTemplateBadgePreviewQuery.RegistrationBadgePreview
    ) {
      // Both keys are written every time, including when their values are null.
      writer.name("error")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.error)

      writer.name("url")
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Contents : Adapter<ExportTemplateBadgePreviewQuery.Contents> {
    public val RESPONSE_NAMES: List<String> = listOf("views")

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ExportTemplateBadgePreviewQuery.Contents {
      var views: List<ExportTemplateBadgePreviewQuery.View>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj gets true only where the wrapped adapter calls rewind: View here, and Field in the
          // custom-fields query.
          0 -> views = Adapters.list(Adapters.obj(View, true))
              .fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // An absent views key goes to missingField rather than becoming an empty list.
      // An empty JSON array still gives an empty list.
      return ExportTemplateBadgePreviewQuery.Contents(
        views = views ?: missingField(reader, "views")
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ExportTemplateBadgePreviewQuery.Contents
    ) {
      writer.name("views")
      Adapters.list(Adapters.obj(View, true)).toJson(writer, customScalarAdapters,
          value.views)
    }
  }

  /**
   * contents is required, and a missing key goes to missingField.
   */
  public object Event : Adapter<ExportTemplateBadgePreviewQuery.Event> {
    public val RESPONSE_NAMES: List<String> = listOf("contents")

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ExportTemplateBadgePreviewQuery.Event {
      var contents: ExportTemplateBadgePreviewQuery.Contents? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Contents is wrapped without the flag because it never calls rewind.
          0 -> contents = Adapters.obj(Contents).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      return ExportTemplateBadgePreviewQuery.Event(
        contents = contents ?: missingField(reader, "contents")
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ExportTemplateBadgePreviewQuery.Event
    ) {
      writer.name("contents")
      Adapters.obj(Contents).toJson(writer, customScalarAdapters, value.contents)
    }
  }

  public object Data : Adapter<ExportTemplateBadgePreviewQuery.Data> {
    /**
     * Index 0 fills registrationBadgePreview and index 1 fills event.
     */
    public val RESPONSE_NAMES: List<String> = listOf("registrationBadgePreview", "event")

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ExportTemplateBadgePreviewQuery.Data {
      var registrationBadgePreview:
          ExportTemplateBadgePreviewQuery.RegistrationBadgePreview? = null
      var event: ExportTemplateBadgePreviewQuery.Event? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> registrationBadgePreview =
              Adapters.obj(RegistrationBadgePreview).fromJson(reader, customScalarAdapters)

          // Event in turn requires contents, so a response with event but no contents fails inside
          // this call.
          1 -> event = Adapters.obj(Event).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // Both top-level fields are required. A missing one goes to missingField after
      // the loop has ended.
      return ExportTemplateBadgePreviewQuery.Data(
        registrationBadgePreview = registrationBadgePreview
            ?: missingField(reader, "registrationBadgePreview"),
        event = event ?: missingField(reader, "event")
      )
    }

    public override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ExportTemplateBadgePreviewQuery.Data
    ) {
      writer.name("registrationBadgePreview")
      // toJson writes both keys in the same order that fromJson lists them.
      Adapters.obj(RegistrationBadgePreview).toJson(writer, customScalarAdapters,
          value.registrationBadgePreview)

      writer.name("event")
      Adapters.obj(Event).toJson(writer, customScalarAdapters, value.event)
    }
  }
}
