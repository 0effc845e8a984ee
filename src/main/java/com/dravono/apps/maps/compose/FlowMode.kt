package com.dravono.apps.maps.compose

/**
 * How the positioning permission flow was started: by the screen itself, or by the user asking
 * for their position.
 */
enum class FlowMode {
    Default,
    UserInteraction,
}
