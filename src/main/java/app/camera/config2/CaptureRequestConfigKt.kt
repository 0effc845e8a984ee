/*
 * Extension lookup that reads the ClusterEngine option from a CameraXConfig, returning null when
 * it was never set.
 */
package app.camera.config2

import androidx.camera.core.impl.Config
import androidx.camera.core.CameraXConfig

private val CONFIG_OPTION: Config.Option<ClusterEngine> =
    Config.Option.create("camerax.core.appConfig.captureRequestConfigurator", ClusterEngine::class.java)

/**
 * Passes null as the default, so a config without this option yields null.
 */
fun CameraXConfig.getCaptureRequestConfigurator(): ClusterEngine? = config.retrieveOption(CONFIG_OPTION, null)
