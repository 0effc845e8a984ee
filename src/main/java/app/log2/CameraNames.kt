package app.log2

// R8 names of CameraX classes, as the camera provider holder and the capture request config name
// them; each stands for the class named on its right.

/** `androidx.camera.core.CameraXConfig`. */
typealias Meeting2 = androidx.camera.core.CameraXConfig
