package deeplink

/** Stand-in: the community deep link's target, `redirection.NavigationTarget` under this name. */
typealias NavigationTarget = redirection.NavigationTarget
