/*
 * Converts the application-config query response between JSON and the ApplicationConfigQuery
 * model, with one nested adapter object per model type. Data is the entry point: it reads config,
 * events and communities and hands each to its own adapter, which in turn descends into Node,
 * Node1, Contents and View. Every fromJson collects fields into local nullables while selectName
 * yields an index into RESPONSE_NAMES, and stops the loop on any other result. It then calls
 * missingField for each required field still null. Each toJson writes only name/value pairs, in
 * RESPONSE_NAMES order, and leaves the enclosing object's start and end to its caller.
 */
package com.dravono.apps.android.coreapi.adapter

import json.JsonReader2
import json.JsonWriter2
import com.dravono.apps.android.coreapi.ApplicationConfigQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import api.list
import com.apollographql.apollo.api.missingField
import api.nullable
import com.apollographql.apollo.api.NullableStringAdapter
import api.obj
import com.apollographql.apollo.api.StringAdapter

object ApplicationConfigQuery_ResponseAdapter {
  /**
   * Adapts a view entry that holds just its required __typename string.
   */
  object View : Adapter<ApplicationConfigQuery.View> {
    /**
     * A name's position in this list is the index selectName returns and the when below matches,
     * so reordering it without renumbering the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ApplicationConfigQuery.View {
      var __typename: String? = null
      // Reads one field per pass; any selectName result other than 0 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required: if the loop ends without it, missingField is called before the
      // object is built.
      if (__typename == null) {
        missingField(reader, "__typename")
      }
      return ApplicationConfigQuery.View(
        __typename = __typename
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.View,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Adapts a contents object whose views list is required.
   */
  object Contents : Adapter<ApplicationConfigQuery.Contents> {
    val RESPONSE_NAMES: List<String> = listOf("views")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ApplicationConfigQuery.Contents {
      var views: List<ApplicationConfigQuery.View>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable wrapper here, matching List<View>: both the list and its elements
          // are typed non-null, unlike the nodes list in Events.
          0 ->
              views = list(obj(ApplicationConfigQuery_ResponseAdapter.View,
                  false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent "views" key is reported through missingField rather than becoming an empty list.
      if (views == null) {
        missingField(reader, "views")
      }
      return ApplicationConfigQuery.Contents(
        views = views
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Contents,
    ) {
      writer.name("views")
      list(obj(ApplicationConfigQuery_ResponseAdapter.View, false)).toJson(writer,
          customScalarAdapters, value.views)
    }
  }

  /**
   * Adapts the events connection, where nodes is optional and may contain null entries.
   */
  object Events : Adapter<ApplicationConfigQuery.Events> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ApplicationConfigQuery.Events {
      var nodes: List<ApplicationConfigQuery.Node?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapping gives List<Node?>?: the outer nullable lets nodes itself be null, and the
          // inner one lets single entries be null. For example, [null, {"_id":"a"}] becomes a
          // two-element list whose first element is null and whose second has _id "a".
          0 -> nodes =
              nullable(list(nullable(obj(ApplicationConfigQuery_ResponseAdapter.Node,
              false)))).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check here: when "nodes" is absent, the Events object is built with nodes
      // still null.
      return ApplicationConfigQuery.Events(
        nodes = nodes
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Events,
    ) {
      writer.name("nodes")
      // Uses the same wrapper chain as fromJson, so the written shape matches what fromJson reads.
      nullable(list(nullable(obj(ApplicationConfigQuery_ResponseAdapter.Node,
      false)))).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Adapts the query's root data object: config and communities are required, while events is
   * optional.
   */
  object Data : Adapter<ApplicationConfigQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("config", "events", "communities")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ApplicationConfigQuery.Data {
      var config: ApplicationConfigQuery.Config? = null
      var events: ApplicationConfigQuery.Events? = null
      var communities: ApplicationConfigQuery.Communities? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->
              config = obj(ApplicationConfigQuery_ResponseAdapter.Config,
              false).fromJson(reader, customScalarAdapters)
          // Only events is wrapped in nullable, so a JSON null leaves it null, and no missingField
          // check follows for it below.
          1 ->
              events =
                  nullable(obj(ApplicationConfigQuery_ResponseAdapter.Events,
              false)).fromJson(reader, customScalarAdapters)
          2 ->
              communities = obj(ApplicationConfigQuery_ResponseAdapter.Communities,
              false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in this order, and missingField does not return, so when both config and
      // communities are absent, config is the field reported.
      if (config == null) {
        missingField(reader, "config")
      }
      if (communities == null) {
        missingField(reader, "communities")
      }
      return ApplicationConfigQuery.Data(
        config = config,
        events = events,
        communities = communities
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Data,
    ) {
      // All three keys are always written; events is written as null when the model holds none.
      writer.name("config")
      obj(ApplicationConfigQuery_ResponseAdapter.Config, false).toJson(writer,
          customScalarAdapters, value.config)
      writer.name("events")
      nullable(obj(ApplicationConfigQuery_ResponseAdapter.Events, false)).toJson(writer,
          customScalarAdapters, value.events)
      writer.name("communities")
      obj(ApplicationConfigQuery_ResponseAdapter.Communities, false).toJson(writer,
          customScalarAdapters, value.communities)
    }
  }

  /**
   * Adapts an event node identified only by its required _id string.
   */
  object Node : Adapter<ApplicationConfigQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("_id")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ApplicationConfigQuery.Node {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_id == null) {
        missingField(reader, "_id")
      }
      return ApplicationConfigQuery.Node(
        _id = _id
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Node,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }

  /**
   * Adapts the config object. Only id is required and is read with StringAdapter. The eleven
   * colour, domain and URL fields use NullableStringAdapter and may be null or absent.
   */
  object Config : Adapter<ApplicationConfigQuery.Config> {
    /**
     * Twelve names with indices 0 to 11, each matching the when branch of the same number; for
     * example, index 6 is resourceCenterUrl.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "primaryColor", "secondaryColor", "textColor",
        "teamWebDomain", "appWebDomain", "resourceCenterUrl", "appSupportUrl", "legalNoticeUrl",
        "termsOfUseUrl", "privacyPolicyUrl", "cookiePolicyUrl")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ApplicationConfigQuery.Config {
      var id: String? = null
      var primaryColor: String? = null
      var secondaryColor: String? = null
      var textColor: String? = null
      var teamWebDomain: String? = null
      var appWebDomain: String? = null
      var resourceCenterUrl: String? = null
      var appSupportUrl: String? = null
      var legalNoticeUrl: String? = null
      var termsOfUseUrl: String? = null
      var privacyPolicyUrl: String? = null
      var cookiePolicyUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"id":"c1","textColor":null}, id becomes "c1", and textColor, like every key not
          // present, stays null.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> primaryColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> secondaryColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> textColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> teamWebDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> appWebDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> resourceCenterUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> appSupportUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> legalNoticeUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> termsOfUseUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> privacyPolicyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> cookiePolicyUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is checked, so after parsing, a missing colour or URL cannot be told apart from an
      // explicit null.
      if (id == null) {
        missingField(reader, "id")
      }
      return ApplicationConfigQuery.Config(
        id = id,
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        textColor = textColor,
        teamWebDomain = teamWebDomain,
        appWebDomain = appWebDomain,
        resourceCenterUrl = resourceCenterUrl,
        appSupportUrl = appSupportUrl,
        legalNoticeUrl = legalNoticeUrl,
        termsOfUseUrl = termsOfUseUrl,
        privacyPolicyUrl = privacyPolicyUrl,
        cookiePolicyUrl = cookiePolicyUrl
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Config,
    ) {
      // All twelve keys are always written, and the nullable ones that hold no value are written
      // as JSON null.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("primaryColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
      writer.name("secondaryColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.secondaryColor)
      writer.name("textColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.textColor)
      writer.name("teamWebDomain")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.teamWebDomain)
      writer.name("appWebDomain")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appWebDomain)
      writer.name("resourceCenterUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.resourceCenterUrl)
      writer.name("appSupportUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appSupportUrl)
      writer.name("legalNoticeUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.legalNoticeUrl)
      writer.name("termsOfUseUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.termsOfUseUrl)
      writer.name("privacyPolicyUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.privacyPolicyUrl)
      writer.name("cookiePolicyUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cookiePolicyUrl)
    }
  }

  /**
   * Adapts a community node: id is required and contents is optional, so a community can be built
   * with no contents at all.
   */
  object Node1 : Adapter<ApplicationConfigQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("id", "contents")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ApplicationConfigQuery.Node1 {
      var id: String? = null
      var contents: ApplicationConfigQuery.Contents? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // contents may be null or absent. In both cases it stays null, with no missingField
          // check.
          1 ->
              contents = nullable(obj(ApplicationConfigQuery_ResponseAdapter.Contents,
              false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (id == null) {
        missingField(reader, "id")
      }
      return ApplicationConfigQuery.Node1(
        id = id,
        contents = contents
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Node1,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("contents")
      nullable(obj(ApplicationConfigQuery_ResponseAdapter.Contents, false)).toJson(writer,
          customScalarAdapters, value.contents)
    }
  }

  /**
   * Adapts the communities connection; both nodes and totalCount are required.
   */
  object Communities : Adapter<ApplicationConfigQuery.Communities> {
    val RESPONSE_NAMES: List<String> = listOf("nodes", "totalCount")
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        ApplicationConfigQuery.Communities {
      var nodes: List<ApplicationConfigQuery.Node1>? = null
      var totalCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node1 entries are not wrapped in nullable, so each element is typed non-null.
          0 -> nodes = list(obj(ApplicationConfigQuery_ResponseAdapter.Node1,
              false)).fromJson(reader, customScalarAdapters)
          // totalCount is read on its own and never compared with the size of nodes, so the two
          // can differ, for example totalCount 5 with two nodes returned.
          1 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (nodes == null) {
        missingField(reader, "nodes")
      }
      if (totalCount == null) {
        missingField(reader, "totalCount")
      }
      return ApplicationConfigQuery.Communities(
        nodes = nodes,
        totalCount = totalCount
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      value: ApplicationConfigQuery.Communities,
    ) {
      // nodes is written before totalCount, following RESPONSE_NAMES order.
      writer.name("nodes")
      list(obj(ApplicationConfigQuery_ResponseAdapter.Node1, false)).toJson(writer,
          customScalarAdapters, value.nodes)
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
    }
  }
}
