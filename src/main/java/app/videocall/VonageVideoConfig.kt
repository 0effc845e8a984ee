/*
 * Session, token and stage settings for one call room; being Serializable, every field must
 * serialize too.
 */
package app.videocall

import java.io.Serializable

data class VonageVideoConfig(
    val callRoomId: String,
    val sessionId: String,
    val vonageToken: String,
    val apiKey: String,
    val type: StageType,
    val title: String?,
    val backgroundImageUrl: String?,
    val isModeratedStage: Boolean
) : Serializable
