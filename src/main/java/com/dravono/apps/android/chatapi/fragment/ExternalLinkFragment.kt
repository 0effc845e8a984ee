/*
 * Holds a link's id together with its ExternalLinkType, both required.
 */
package com.dravono.apps.android.chatapi.fragment

import com.dravono.apps.android.chatapi.type.ExternalLinkType
import graphql.types.i0_2

data class ExternalLinkFragment(
  val id: String,
  val type: ExternalLinkType
) : i0_2.a_2
