/*
 * Holds one companion value, type, built from the name string Core_VimeoEmbeddedVideo.
 */
package com.dravono.apps.android.coreapi.type

import graphql.types.s0_2

class Core_VimeoEmbeddedVideo {

    companion object {

        val type = s0_2.a_2(
            "Core_VimeoEmbeddedVideo"
        ).a()
    }
}
