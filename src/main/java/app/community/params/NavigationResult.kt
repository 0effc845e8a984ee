package app.community.params

/** A link that leads to one of the signed-in person's screens: the action that opens it. */
data class NavigationResult(val action: ProfileAction)
