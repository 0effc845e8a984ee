/*
 * Holds a banner's optional image URL and optional embedded video, the video carrying its union
 * value.
 */
package com.dravono.apps.android.coreapi.fragment

import graphql.types.Fragment

data class BannerFragment(
  val imageUrl: String?,
  val embeddedVideo: EmbeddedVideo?,
) : Fragment.Data {
  data class EmbeddedVideo(
    val __typename: String,
    val embeddedVideoUnion: EmbeddedVideoUnion,
  )
 }
