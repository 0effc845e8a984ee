/*
 * Converts the qualification-questions fragment between JSON and data classes through a chain of
 * adapters. The top object holds canMeet and a list of memberships; each membership has an
 * optional event block, that block a forms object, forms a list of nodes, each node a list of
 * fields, and each field a definition. MemberOnBravano and Definition read their own __typename,
 * then call reader.B() and pass the same reader to a spread adapter, BasicExhibitorInfo or
 * QualifierFieldDefinitionUnion. Their toJson writes the spread without a field name. Every named
 * field is required through missingField except withEvent, and spread results are taken as
 * returned.
 */
package com.dravono.apps.android.coreapi.fragment

import cc.f_2
import cc.g_2
import com.apollographql.apollo.api.missingField
import graphql.types.a_2
import graphql.types.b_2
import graphql.types.c0_2

object EventPersonWithQualificationQuestionsImpl_ResponseAdapter {
  object EventPersonWithQualificationQuestions : a_2<com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions> {
    val RESPONSE_NAMES: List<String> = listOf("canMeet", "memberOnBravano")

    /**
     * Runs until reader.H2 returns a number that has no branch. A branch hit twice keeps the later
     * value.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions {
      var _canMeet: Boolean? = null
      var _memberOnBravano: List<com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.MemberOnBravano>? = null
  
      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _canMeet = b_2.f.fromJson(reader, customScalarAdapters)
          // List elements use the MemberOnBravano adapter built with true. In the shown code, true
          // is passed exactly for the adapters that read a spread after reader.B().
          1 -> _memberOnBravano = b_2.a(b_2.c(MemberOnBravano, true)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values are required. A response with canMeet but no memberOnBravano makes
      // missingField throw.
      return com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions(
        canMeet = _canMeet ?: missingField(reader, "canMeet"),
        memberOnBravano = _memberOnBravano ?: missingField(reader, "memberOnBravano")
      )
    }

    /**
     * Writes canMeet, then the memberships list, through the same adapter chain used for reading.
     */
    override fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions
    ) {
      writer.c("canMeet")
      b_2.f.toJson(writer, customScalarAdapters, value.canMeet)

      writer.c("memberOnBravano")
      b_2.a(b_2.c(MemberOnBravano, true)).toJson(writer, customScalarAdapters, value.memberOnBravano)

    }

    /**
     * The fragment is written into the object of its spread; callers hand on a fragment that may be
     * absent, which writes nothing.
     */
    @JvmName("toJsonOrNothing")
    fun toJson(
      writer: g_2,
      customScalarAdapters: c0_2,
      value: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions?
    ) {
      if (value != null) toJson(writer, customScalarAdapters, value)
    }
  }

  /** A membership: its exhibitor (the BasicExhibitorInfo spread, read from the same object after B()) and its event part. */
  object MemberOnBravano : a_2<com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.MemberOnBravano> {
    /**
     * Only the membership's own two names are listed; the exhibitor fields come from the spread
     * adapter instead.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "withEvent")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.MemberOnBravano {
      var ___typename: String? = null
      var _withEvent: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.WithEvent? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          // withEvent is the only named field in this file passed on without a missingField check,
          // so an absent key leaves it null.
          1 -> _withEvent = b_2.b(b_2.c(WithEvent, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Called once the loop ends and before BasicExhibitorInfo reads from the same reader, so the
      // exhibitor part is read after __typename and withEvent.
      reader.B()
      val _basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      // Example: a membership with __typename but no withEvent yields withEvent = null plus
      // whatever BasicExhibitorInfo returned. Without __typename, missingField throws.
      return com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.MemberOnBravano(
        __typename = ___typename ?: missingField(reader, "__typename"),
        withEvent = _withEvent,
        basicExhibitorInfo = _basicExhibitorInfo
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.MemberOnBravano) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      writer.c("withEvent")
      b_2.b(b_2.c(WithEvent, false)).toJson(writer, customScalarAdapters, value.withEvent)

      // No writer.c name comes before this call, mirroring fromJson, which reads the exhibitor
      // part from the same reader rather than from a named field.
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * Reads a membership's event part. Once the block is present, both canQualifyLeads and forms are
   * required.
   */
  object WithEvent : a_2<com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.WithEvent> {
    val RESPONSE_NAMES: List<String> = listOf("canQualifyLeads", "forms")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.WithEvent {
      var _canQualifyLeads: Boolean? = null
      var _forms: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Forms? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _canQualifyLeads = b_2.f.fromJson(reader, customScalarAdapters)
          // forms is a single object, not a list; its list of nodes sits one level further down.
          1 -> _forms = b_2.c(Forms, false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.WithEvent(
        canQualifyLeads = _canQualifyLeads ?: missingField(reader, "canQualifyLeads"),
        forms = _forms ?: missingField(reader, "forms")
      )
    }

    /**
     * Writes canQualifyLeads, then forms, through the same Forms adapter that fromJson uses.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.WithEvent) {
      writer.c("canQualifyLeads")
      b_2.f.toJson(writer, customScalarAdapters, value.canQualifyLeads)

      writer.c("forms")
      b_2.c(Forms, false).toJson(writer, customScalarAdapters, value.forms)
    }
  }

  /**
   * Wraps the list of form nodes. A forms object that lacks nodes makes missingField throw.
   */
  object Forms : a_2<com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Forms> {
    val RESPONSE_NAMES: List<String> = listOf("nodes")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Forms {
      var _nodes: List<com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Node>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _nodes = b_2.a(b_2.c(Node, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Forms(nodes = _nodes ?: missingField(reader, "nodes"))
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Forms) {
      writer.c("nodes")
      b_2.a(b_2.c(Node, false)).toJson(writer, customScalarAdapters, value.nodes)
    }
  }

  /**
   * Each form node needs both id and fields, and fields is read as a list of Field objects, each
   * holding one definition.
   */
  object Node : a_2<com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Node> {
    val RESPONSE_NAMES: List<String> = listOf("id", "fields")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Node {
      var _id: String? = null
      var _fields: List<com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Field>? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _id = b_2.a.fromJson(reader, customScalarAdapters)
          1 -> _fields = b_2.a(b_2.c(Field, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Node(id = _id ?: missingField(reader, "id"), fields = _fields ?: missingField(reader, "fields"))
    }

    /**
     * id is written before fields, in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Node) {
      writer.c("id")
      b_2.a.toJson(writer, customScalarAdapters, value.id)

      writer.c("fields")
      b_2.a(b_2.c(Field, false)).toJson(writer, customScalarAdapters, value.fields)
    }
  }

  /**
   * Carries only the definition. It is required and read with the Definition adapter built with
   * true, since that adapter reads a spread.
   */
  object Field : a_2<com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Field> {
    val RESPONSE_NAMES: List<String> = listOf("definition")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Field {
      var _definition: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Definition? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> _definition = b_2.c(Definition, true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Field(definition = _definition ?: missingField(reader, "definition"))
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Field) {
      writer.c("definition")
      b_2.c(Definition, true).toJson(writer, customScalarAdapters, value.definition)
    }
  }

  /**
   * Like MemberOnBravano, reads __typename, then hands the reader to the
   * QualifierFieldDefinitionUnion spread adapter.
   */
  object Definition : a_2<com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Definition> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: c0_2): com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Definition {
      var ___typename: String? = null

      while (true) {
        when (reader.H2(RESPONSE_NAMES)) {
          0 -> ___typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The spread is on the field's own union type, so it applies to every member: read it always.
      reader.B()
      // The result is stored without a missingField check, and the property it goes into is
      // nullable.
      val _qualifierFieldDefinitionUnion = QualifierFieldDefinitionUnionImpl_ResponseAdapter.QualifierFieldDefinitionUnion.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Definition(
        __typename = ___typename ?: missingField(reader, "__typename"),
        qualifierFieldDefinitionUnion = _qualifierFieldDefinitionUnion
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: c0_2, value: com.dravono.apps.android.coreapi.fragment.EventPersonWithQualificationQuestions.Definition) {
      writer.c("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.__typename)

      // fromJson stores the spread result as it comes back, and a null one is left out here; for
      // example, a Definition with a null union writes only __typename.
      if (value.qualifierFieldDefinitionUnion != null) {
        QualifierFieldDefinitionUnionImpl_ResponseAdapter.QualifierFieldDefinitionUnion.toJson(writer, customScalarAdapters, value.qualifierFieldDefinitionUnion)
      }
    }
  }
}
