package com.valsafen.android.api.player.theolive

/**
 * A THEOlive channel: its id, name and the URL it is reached at (null when it has none).
 */
interface Channel {
    val id: String
    val name: String
    val url: String?
}
