package ja

/** Stands for Coil 2's `coil.drawable.CrossfadeDrawable`. */
typealias a_2 = coil.drawable.CrossfadeDrawable
