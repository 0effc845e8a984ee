package com.dravono.apps.android.coreapi.fragment

import graphql.types.GraphqlFragments

/**
 * Only placeholder and section may be null; the response adapter requires id, name and isEditable
 * to be present.
 */
data class BaseFieldDefinition(
  val id: String,
  val name: String,
  val placeholder: String?,
  val section: Section?,
  val isEditable: Boolean
) : GraphqlFragments.Data {
  data class Section(
    /**
     * description of the custom field's section
     */
    val description: String?,
    /**
     * id of the custom field's section
     */
    val id: String,
    /**
     * name of the custom field's section
     */
    val name: String
  )
}
