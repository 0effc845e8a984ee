/*
 * Holds a document's id, name, url, type and an optional description.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum

data class Document(
  val id: String,
  val name: String,
  val url: String,
  val description: String?,
  val type: Core_DocumentTypeEnum,
) : Fragment.Data
