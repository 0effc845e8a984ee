package ib0

import api.Configuration
import api.Logger
import api.RunMode
import model.Module

/**
 * Stands for the library's configuration builder under its R8 names: `c` app key, `g` token,
 * `d` secret, `a` adds a module, `f` the start-up listener, `e` the foreground notification (which
 * runs the library in the background), `b` builds the [Configuration].
 */
class f_2 {
    private var appKey: String? = null
    private var token: String? = null
    private var secret: String? = null
    private val modules = LinkedHashMap<String, Module>()
    private var logger: Logger? = null
    private var notificationText: String? = null
    private var notificationIcon: Int = 0

    fun c(appKey: String) = apply { this.appKey = appKey }

    fun g(token: String) = apply { this.token = token }

    fun d(secret: String) = apply { this.secret = secret }

    fun a(module: Module) = apply { modules[module.name] = module }

    fun f(listener: Logger) = apply { logger = listener }

    fun e(text: String, icon: Int) = apply {
        notificationText = text
        notificationIcon = icon
    }

    fun b(): Configuration = Configuration(
        appKey,
        token,
        secret,
        modules,
        if (notificationText != null) RunMode.BACKGROUND else RunMode.FOREGROUND_ONLY,
        logger,
        notificationText,
        notificationIcon,
    )
}
