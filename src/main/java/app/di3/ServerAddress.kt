package app.di3

import app.config2.AppConfig
import app.watch.RtmConfig

/**
 * Setting that points the app's servers at another host (a local stand-in): the system property
 * `dravono.server` or the environment variable `DRAVONO_SERVER`, a base url such as
 * `http://127.0.0.1:8765`. Unset, the built-in hosts stay. The core GraphQL endpoint is
 * `<base>/graphql` (the client appends `/graphql`), subscriptions `<base>/subscriptions`, chat
 * `<base>/chat/graphql` and `<base>/chat/subscriptions`, the web host `<base>/`, the watch socket
 * `<base>/rtm`.
 */
object ServerAddress {

    fun base(): String? =
        (System.getProperty("dravono.server") ?: System.getenv("DRAVONO_SERVER"))
            ?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    private fun socketBase(base: String): String = base.replaceFirst(Regex("^http"), "ws")

    private fun authority(base: String): String = base.substringAfter("://")

    /** A built-in address with its scheme and host replaced by the base (its path kept); unset, the address itself. */
    fun url(builtIn: String): String {
        val base = base() ?: return builtIn
        val rest = builtIn.substringAfter("://")
        return base + rest.substring(rest.indexOf('/').takeIf { it >= 0 } ?: rest.length)
    }

    fun pointAt(config: AppConfig): AppConfig {
        val base = base() ?: return config
        return config.copy(
            universalLinkHost = authority(base),
            universalLinkScheme = base.substringBefore("://"),
            apiBaseUrl = base,
            apiSubscriptionUrl = socketBase(base) + "/subscriptions",
            chatApiUrl = "$base/chat/graphql",
            chatSubscriptionsUrl = socketBase(base) + "/chat/subscriptions",
            trackingApiUrl = "$base/",
            imageApiHost = authority(base),
        )
    }

    fun pointAt(config: RtmConfig): RtmConfig {
        val base = base() ?: return config
        return RtmConfig(socketBase(base) + "/rtm")
    }
}
