/*
 * Holds one embedded video under its typename, with five nullable parts. YouTube and Vimeo videos
 * are given by video id and an iframe by its source. An RTMP live stream and an uploaded file each
 * carry an optional playback.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.i0_2

data class EmbeddedVideoUnion(
  val __typename: String,
  val onCore_YoutubeEmbeddedVideo: OnCore_YoutubeEmbeddedVideo?,
  val onCore_IframeEmbeddedVideo: OnCore_IframeEmbeddedVideo?,
  val onCore_VimeoEmbeddedVideo: OnCore_VimeoEmbeddedVideo?,
  val onCore_RTMPLiveStreamVideo: OnCore_RTMPLiveStreamVideo?,
  val onCore_UploadedFileEmbeddedVideo: OnCore_UploadedFileEmbeddedVideo?
) : i0_2.a_2 {
  data class OnCore_RTMPLiveStreamVideo(
    val playback: Playback?
  )
  data class OnCore_IframeEmbeddedVideo(
    val iframeSource: String
  )
  data class OnCore_YoutubeEmbeddedVideo(
    val videoId: String
  )
  data class OnCore_VimeoEmbeddedVideo(
    val videoId: String
  )
  data class OnCore_UploadedFileEmbeddedVideo(
    val playback: Playback1?
  )
  /**
   * Once present, Playback requires rtmpUrl, whereas Playback1 lets embeddedVideoUrl be null.
   */
  data class Playback(
    val rtmpUrl: String
  )
  data class Playback1(
    val embeddedVideoUrl: String?
  )
}
