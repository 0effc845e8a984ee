package auth

import exceptions.ReasonedException

/** The error a view model posts when an action needs a signed-in user: the base view model shows the login prompt for it. */
typealias LoginRequiredException = ReasonedException
