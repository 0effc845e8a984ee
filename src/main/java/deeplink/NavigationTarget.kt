package deeplink

/** The community deep link's target under this package's name: `redirection.NavigationTarget`. */
typealias NavigationTarget = redirection.NavigationTarget
