/*
 * Selects the metadata of a link found in a message: url, title, description, author, date, lang,
 * image and logo URLs, publisher, and the link's position in the text. MessageFragmentSelections
 * attaches it under links.
 */
package com.dravono.apps.android.chatapi.fragment.selections

import com.dravono.apps.android.chatapi.type.GraphQLInt
import com.dravono.apps.android.chatapi.type.GraphQLString
import com.dravono.apps.android.chatapi.type.MessageMetaPosition
import graphql.types.t_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MessageLinkFragmentSelections {
  /**
   * Lists end before start, the reverse of the mention position in MessageFragmentSelections.
   */
  private val __position: List<z_2> = listOf(
    t_2.a_2("end", v_2.b(GraphQLInt.type)).c(),
    t_2.a_2("start", v_2.b(GraphQLInt.type)).c()
  )

  /**
   * date is requested as a plain GraphQLString, unlike the DateTime timestamps on messages. Only
   * url and position use the v_2.b wrapping.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("author", GraphQLString.type).c(),
    t_2.a_2("date", GraphQLString.type).c(),
    t_2.a_2("description", GraphQLString.type).c(),
    t_2.a_2("imageUrl", GraphQLString.type).c(),
    t_2.a_2("lang", GraphQLString.type).c(),
    t_2.a_2("logoUrl", GraphQLString.type).c(),
    t_2.a_2("position", v_2.b(MessageMetaPosition.type)).e(__position).c(),
    t_2.a_2("publisher", GraphQLString.type).c(),
    t_2.a_2("title", GraphQLString.type).c(),
    t_2.a_2("url", v_2.b(GraphQLString.type)).c()
  )
}
