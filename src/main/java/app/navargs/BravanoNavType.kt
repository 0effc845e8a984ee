package app.navargs

import app.savedstate.EventNavTypes

/**
 * Stands for compose-destinations' generated `bravanoNavType` (the nav type of the exhibitor
 * picker's `bravano` list): `EventNavTypes.instance`.
 */
val bravanoNavType = EventNavTypes.instance
