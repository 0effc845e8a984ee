package app.navargs.parcelable

/**
 * Stands for compose-destinations' `DefaultParcelableNavTypeSerializer` (the served library's):
 * a Parcelable of the given class to and from its route string.
 */
typealias a_2 = com.ramcosta.composedestinations.navargs.parcelable.DefaultParcelableNavTypeSerializer
