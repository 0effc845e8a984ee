/*
 * R8 name `com.mapbox.maps.plugin.animation.b_2`: stands for the Mapbox Maps SDK v11 camera
 * animations plugin (SDK not served; see CameraAnimations.kt): r adds and B removes a camera
 * animations lifecycle listener.
 */
package com.mapbox.maps.plugin.animation

interface b_2 : CameraAnimationsPlugin {
    fun r(listener: CameraAnimationsLifecycleListener) = addCameraAnimationsLifecycleListener(listener)

    fun B(listener: CameraAnimationsLifecycleListener) = removeCameraAnimationsLifecycleListener(listener)
}
