package event

/** The contact section's name of an exhibitor's address (`ContactDetailsGenerator`): `app.model.Address`. */
typealias Address2 = app.model.Address
