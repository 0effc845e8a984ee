package app.camera.config2

import androidx.camera.core.impl.Config
import app.log2.Meeting2

private val CONFIG_OPTION: Config.Option<ClusterEngine> =
    Config.Option.create("camerax.core.appConfig.captureRequestConfigurator", ClusterEngine::class.java)

/**
 * Returns null when the config holds no value under CONFIG_OPTION.
 */
fun Meeting2.getCaptureRequestConfigurator(): ClusterEngine? = config.retrieveOption(CONFIG_OPTION, null)
