/*
 * Models a person's memberships, each with optional event data: whether leads can be qualified,
 * and forms whose nodes hold fields. Each field carries a definition wrapping a
 * qualifier-definition spread.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class EventPersonWithQualificationQuestions(
  val canMeet: Boolean,
  val memberOnBravano: List<MemberOnBravano>
) : i0_2.a_2 {
  data class MemberOnBravano(
    val __typename: String,
    val withEvent: WithEvent?,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo
  )

  data class WithEvent(
    val canQualifyLeads: Boolean,
    val forms: Forms
  )

  data class Forms(
    val nodes: List<Node>
  )

  data class Node(
    val id: String,
    val fields: List<Field>
  )

  data class Field(
    val definition: Definition
  )

  /**
   * Unlike the other spread properties in this model, qualifierFieldDefinitionUnion is nullable.
   */
  data class Definition(
    val __typename: String,
    val qualifierFieldDefinitionUnion: com.dravono.apps.android.coreapi.fragment.QualifierFieldDefinitionUnion?
  )
}
