/*
 * Converts a JSON response into the nested FormsQuery types and back: Data holds a planning,
 * Planning holds forms, and Forms holds a total count, page info and a list of nodes. Each
 * fromJson loops over the fields that selectName matches against its RESPONSE_NAMES, stops at the
 * first result it has no branch for, and then builds the object. PageInfo and Node read only
 * __typename, then rewind the reader and pass the same JSON object to a fragment adapter, which
 * fills the fragment part. Each toJson writes its fields in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.adapter

import com.dravono.apps.android.coreapi.FormsQuery
import com.dravono.apps.android.coreapi.fragment.FormFragment
import com.dravono.apps.android.coreapi.fragment.FormFragmentImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.fragment.PageInfoBisImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import graphql.types.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.missingField
import json.JsonReader2
import json.JsonWriter2

public object FormsQuery_ResponseAdapter {
  public object Data : Adapter<FormsQuery.Data> {
    /**
     * Each name's position in this list is the branch number in fromJson's when, so reordering the
     * list changes which branch reads which field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("planning")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        FormsQuery.Data {
      var _planning: FormsQuery.Planning? = null
      while (true) {
        // Any selectName result other than 0 ends the loop, and the object is built from what has
        // been read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _planning = Adapters.obj(Planning).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If planning is absent from the response, the value comes from missingField
      // instead of being null.
      return FormsQuery.Data(
        planning = _planning ?: missingField(reader, "planning")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FormsQuery.Data,
    ) {
      writer.name("planning")
      // Planning is passed through Adapters.obj here, the same wrapping fromJson uses to read it.
      Adapters.obj(Planning).toJson(writer, customScalarAdapters, value.planning)
    }
  }

  public object Planning : Adapter<FormsQuery.Planning> {
    public val RESPONSE_NAMES: List<String> = listOf("forms")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        FormsQuery.Planning {
      var _forms: FormsQuery.Forms? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _forms = Adapters.obj(Forms).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FormsQuery.Planning(
        forms = _forms ?: missingField(reader, "forms")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FormsQuery.Planning,
    ) {
      writer.name("forms")
      Adapters.obj(Forms).toJson(writer, customScalarAdapters, value.forms)
    }
  }

  public object Forms : Adapter<FormsQuery.Forms> {
    /**
     * The positions here give the when branches below: totalCount is 0, pageInfo is 1 and nodes is
     * 2.
     */
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "nodes")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        FormsQuery.Forms {
      var _totalCount: Int? = null
      var _pageInfo: FormsQuery.PageInfo? = null
      var _nodes: List<FormsQuery.Node>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
          // The true argument is passed only for PageInfo and Node, the two adapters that call
          // reader.rewind(). Planning and Forms are wrapped without it.
          1 -> _pageInfo = Adapters.obj(PageInfo, true).fromJson(reader, customScalarAdapters)
          // Each element of the nodes array is read by Node.fromJson, wrapped the same way as
          // PageInfo.
          2 -> _nodes =
              Adapters.list(Adapters.obj(Node, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each of the three fields is required. A missing one goes to missingField even
      // when the others were read.
      return FormsQuery.Forms(
        totalCount = _totalCount ?: missingField(reader, "totalCount"),
        pageInfo = _pageInfo ?: missingField(reader, "pageInfo"),
        nodes = _nodes ?: missingField(reader, "nodes")
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FormsQuery.Forms,
    ) {
      writer.name("totalCount")
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      // These wrappers match the ones used in fromJson, so written output can be read back the
      // same way.
      Adapters.obj(PageInfo, true).toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("nodes")
      Adapters.list(Adapters.obj(Node, true)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  public object PageInfo : Adapter<FormsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        FormsQuery.PageInfo {
      var __typename: String? = null
      // This loop runs only while the next name is __typename. Any other name ends it, and the
      // fragment adapter after the rewind reads the remaining fields.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // The fragment adapter does its own field matching over the whole object, so the fields it
      // needs do not have to come after __typename.
      val pageInfoBis: PageInfoBis = PageInfoBisImpl_ResponseAdapter.PageInfoBis.fromJson(reader,
          customScalarAdapters)
      return FormsQuery.PageInfo(
        __typename = __typename ?: missingField(reader, "__typename"),
        pageInfoBis = pageInfoBis
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FormsQuery.PageInfo,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, with no field
      // name of their own, so the output stays one flat object.
      PageInfoBisImpl_ResponseAdapter.PageInfoBis.toJson(writer, customScalarAdapters,
          value.pageInfoBis)
    }
  }

  public object Node : Adapter<FormsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
        FormsQuery.Node {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // The fragment adapter reads the same object again from its start
      reader.rewind()
      // This works like PageInfo: each node's fragment is read again from the rewound start of the
      // node's object.
      val formFragment: FormFragment = FormFragmentImpl_ResponseAdapter.FormFragment.fromJson(reader,
          customScalarAdapters)
      return FormsQuery.Node(
        __typename = __typename ?: missingField(reader, "__typename"),
        formFragment = formFragment
      )
    }

    override fun toJson(
      writer: JsonWriter2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FormsQuery.Node,
    ) {
      writer.name("__typename")
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Node output, like PageInfo output, is __typename followed by the fragment's own fields in
      // one object.
      FormFragmentImpl_ResponseAdapter.FormFragment.toJson(writer, customScalarAdapters,
          value.formFragment)
    }
  }
}
