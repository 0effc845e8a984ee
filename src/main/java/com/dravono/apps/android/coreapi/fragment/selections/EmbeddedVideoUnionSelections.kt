/*
 * Selects an embedded video whose fields depend on its concrete type. After __typename come five
 * branches. YouTube and Vimeo videos read videoId, and iframe videos read iframeSource. RTMP live
 * streams and uploaded files each read the url of their playback object.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.dravono.apps.android.coreapi.type.Core_Playback
import com.dravono.apps.android.coreapi.type.GraphQLString
import graphql.types.t_2
import graphql.types.u_2
import graphql.types.v_2
import graphql.types.z_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object EmbeddedVideoUnionSelections {
  /**
   * Reads the same videoId as the Vimeo branch; each type keeps its own list.
   */
  private val __onCore_YoutubeEmbeddedVideo: List<z_2> = listOf(
    t_2.a_2("videoId", GraphQLString.type).c()
  )

  private val __onCore_IframeEmbeddedVideo: List<z_2> = listOf(
    t_2.a_2("iframeSource", GraphQLString.type).c()
  )

  private val __onCore_VimeoEmbeddedVideo: List<z_2> = listOf(
    t_2.a_2("videoId", GraphQLString.type).c()
  )

  /**
   * The playback url carries the second name rtmpUrl, distinct from embeddedVideoUrl in the
   * uploaded-file branch.
   */
  private val __onCore_RTMPLiveStreamVideo_playback: List<z_2> = listOf(
    t_2.a_2("url", GraphQLString.type).a("rtmpUrl").c()
  )

  private val __onCore_RTMPLiveStreamVideo: List<z_2> = listOf(
    t_2.a_2("playback", Core_Playback.type).e(__onCore_RTMPLiveStreamVideo_playback).c()
  )

  /**
   * The playback url carries the second name embeddedVideoUrl, distinct from rtmpUrl in the
   * live-stream branch.
   */
  private val __onCore_UploadedFileEmbeddedVideo_playback: List<z_2> = listOf(
    t_2.a_2("url", GraphQLString.type).a("embeddedVideoUrl").c()
  )

  private val __onCore_UploadedFileEmbeddedVideo: List<z_2> = listOf(
    t_2.a_2("playback", Core_Playback.type).e(__onCore_UploadedFileEmbeddedVideo_playback).c()
  )

  /**
   * A video of a type outside the five branches returns only __typename.
   */
  val __root: List<z_2> = listOf(
    t_2.a_2("__typename", v_2.b(GraphQLString.type)).c(),
    u_2.a_2("Core_YoutubeEmbeddedVideo", listOf("Core_YoutubeEmbeddedVideo")).c(__onCore_YoutubeEmbeddedVideo).a(),
    u_2.a_2("Core_IframeEmbeddedVideo", listOf("Core_IframeEmbeddedVideo")).c(__onCore_IframeEmbeddedVideo).a(),
    u_2.a_2("Core_VimeoEmbeddedVideo", listOf("Core_VimeoEmbeddedVideo")).c(__onCore_VimeoEmbeddedVideo).a(),
    u_2.a_2("Core_RTMPLiveStreamVideo", listOf("Core_RTMPLiveStreamVideo")).c(__onCore_RTMPLiveStreamVideo).a(),
    u_2.a_2("Core_UploadedFileEmbeddedVideo", listOf("Core_UploadedFileEmbeddedVideo")).c(__onCore_UploadedFileEmbeddedVideo).a()
  )
}
