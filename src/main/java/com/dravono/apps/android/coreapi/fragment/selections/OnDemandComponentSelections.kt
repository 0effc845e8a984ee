/*
 * Describes an on-demand component with id, availableAt, availableUntil and a video. The video's
 * shape reuses EmbeddedVideoUnionSelections over five embedded video types.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Video
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object OnDemandComponentSelections {
  /**
   * All five video types share one entry, so any split by video type has to happen inside
   * EmbeddedVideoUnionSelections. A sixth video type must be added to this list.
   */
  private val __video: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EmbeddedVideoUnion", listOf("Core_YoutubeEmbeddedVideo", "Core_IframeEmbeddedVideo", "Core_VimeoEmbeddedVideo", "Core_RTMPLiveStreamVideo", "Core_UploadedFileEmbeddedVideo")).c(EmbeddedVideoUnionSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("id", GraphQLString.type).c(),
    t_2.a_2("availableAt", GraphQLString.type).c(),
    t_2.a_2("availableUntil", GraphQLString.type).c(),
    t_2.a_2("video", Core_Video.type).e(__video).c()
  )
}
