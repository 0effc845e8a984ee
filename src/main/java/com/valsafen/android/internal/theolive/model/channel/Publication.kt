/*
 * Holds one publication's settings and exposes it as a Channel whose url is the src of its first
 * endpoint.
 */
package com.valsafen.android.internal.theolive.model.channel

import com.valsafen.android.api.player.theolive.Channel

data class Publication(
    override val id: String,
    override val name: String,
    val mode: PublicationMode,
    val deleted: Boolean?,
    val endpoints: List<PublicationEndpoint>,
    val insights: PublicationInsights?,
    val maxMobileBitrate: Int?,
    val customization: PublicationCustomization?,
    val dvrWindowSeconds: Int?,
) : Channel {
    /**
     * Null when endpoints is empty; later endpoints never affect the url.
     */
    override val url: String? get() = endpoints.firstOrNull()?.src
}
