package user

/**
 * The session manager's name for the messenger's signed-in user.
 */
typealias IntercomUser = intercomdata.IdentifiedUser
