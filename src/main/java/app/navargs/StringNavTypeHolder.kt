/*
 * Exposes the StringNavType singleton as a top-level value.
 */
package app.navargs

val stringNavType: StringNavType = StringNavType
