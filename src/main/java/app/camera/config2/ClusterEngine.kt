package app.camera.config2

/**
 * Written from its caller (`CaptureRequestConfigKt`): what the CameraX app config holds under
 * its capture request configurator option; nothing calls a member of it.
 */
interface ClusterEngine
