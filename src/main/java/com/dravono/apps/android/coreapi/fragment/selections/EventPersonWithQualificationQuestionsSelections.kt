/*
 * Selects canMeet and, for each memberOnBravano exhibitor, the qualification forms under that
 * exhibitor's withEvent. The nesting runs memberOnBravano, withEvent with an eventId argument,
 * forms, nodes, uniqueRepliesByDefinition and definition. Definitions reuse
 * QualifierFieldDefinitionUnionSelections, and each exhibitor also carries
 * BasicExhibitorInfoSelections. The private lists are declared deepest first, so each one exists
 * before its parent is built.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Definition
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_Forms
import com.dravono.apps.android.coreapi.type.Core_MemberOnBravano
import com.dravono.apps.android.coreapi.type.Core_Nodes
import com.dravono.apps.android.coreapi.type.Core_UniqueRepliesByDefinition
import com.dravono.apps.android.coreapi.type.Core_WithEvent
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.b0_2
import graphql.types.p
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EventPersonWithQualificationQuestionsSelections {
  /**
   * Only four definition types are listed under Core_FieldDefinitionUnion: long text, multiple
   * select, select and text.
   */
  private val __memberOnBravano_withEvent_forms_nodes_fields_definition: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_FieldDefinitionUnion", listOf("Core_LongTextFieldDefinition", "Core_MultipleSelectFieldDefinition", "Core_SelectFieldDefinition", "Core_TextFieldDefinition")).c(QualifierFieldDefinitionUnionSelections.__root).a()
  )

  /**
   * Each reply is read only for its definition.
   */
  private val __memberOnBravano_withEvent_forms_nodes_fields: List<z_2> = listOf(
    t_2.a_2("definition", v_2.b(Core_Definition.type)).e(__memberOnBravano_withEvent_forms_nodes_fields_definition).c()
  )

  /**
   * uniqueRepliesByDefinition is paired with the name fields, and its nested list is named after
   * that second name.
   */
  private val __memberOnBravano_withEvent_forms_nodes: List<z_2> = listOf(
    t_2.a_2("id", v_2.b(GraphQLID.type)).c(),
    t_2.a_2("uniqueRepliesByDefinition", v_2.b(v_2.a(v_2.b(Core_UniqueRepliesByDefinition.type)))).a("fields").e(__memberOnBravano_withEvent_forms_nodes_fields).c()
  )

  private val __memberOnBravano_withEvent_forms: List<z_2> = listOf(
    t_2.a_2("nodes", v_2.b(v_2.a(v_2.b(Core_Nodes.type)))).e(__memberOnBravano_withEvent_forms_nodes).c()
  )

  /**
   * canQualifyLeads is read beside forms.
   */
  private val __memberOnBravano_withEvent: List<z_2> = listOf(
    t_2.a_2("canQualifyLeads", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("forms", v_2.b(Core_Forms.type)).e(__memberOnBravano_withEvent_forms).c()
  )

  /**
   * withEvent here uses Core_Exhibitor.__withEvent_eventId, the exhibitor's argument rather than
   * the person's, with a value built from the name eventId.
   */
  private val __memberOnBravano: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    t_2.a_2("withEvent", Core_WithEvent.type).b(listOf(p.a_2(Core_Exhibitor.__withEvent_eventId).b(b0_2("eventId")).a())).e(__memberOnBravano_withEvent).c(),
    u_2.a_2("Core_Exhibitor", listOf("Core_Exhibitor")).c(BasicExhibitorInfoSelections.__root).a()
  )

  /**
   * memberOnBravano wraps Core_MemberOnBravano as v_2.b, v_2.a, v_2.b; canMeet is wrapped once
   * with v_2.b.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("canMeet", v_2.b(GraphQLBoolean.type)).c(),
    t_2.a_2("memberOnBravano", v_2.b(v_2.a(v_2.b(Core_MemberOnBravano.type)))).e(__memberOnBravano).c()
  )
}
