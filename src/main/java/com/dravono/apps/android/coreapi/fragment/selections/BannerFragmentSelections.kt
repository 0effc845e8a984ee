/*
 * Lists a banner's imageUrl and embeddedVideo. The video list asks for __typename and applies
 * EmbeddedVideoUnionSelections to any of five listed video types.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_EmbeddedVideo
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object BannerFragmentSelections {
  private val __embeddedVideo: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_EmbeddedVideoUnion", listOf("Core_IframeEmbeddedVideo", "Core_RTMPLiveStreamVideo", "Core_UploadedFileEmbeddedVideo", "Core_VimeoEmbeddedVideo", "Core_YoutubeEmbeddedVideo")).c(EmbeddedVideoUnionSelections.__root).a()
  )

  val __root: List<z_2> = listOf(
    t_2.a_2("imageUrl", GraphQLString.type).c(),
    t_2.a_2("embeddedVideo", Core_EmbeddedVideo.type).e(__embeddedVideo).c()
  )
}
