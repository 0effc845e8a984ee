/*
 * Union descriptor over five video object types, read from their companions, so each must
 * initialize before this one.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.UnionType

class Core_EmbeddedVideoUnion {
    companion object {
        val type: UnionType = UnionType(
            "Core_EmbeddedVideoUnion", 
            Core_YoutubeEmbeddedVideo.type, Core_VimeoEmbeddedVideo.type, Core_IframeEmbeddedVideo.type, Core_RTMPLiveStreamVideo.type, Core_UploadedFileEmbeddedVideo.type
        )
    }
}
