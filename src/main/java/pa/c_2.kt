package pa

/** Stands for Coil 2's `coil.transition.TransitionTarget`. */
typealias c_2 = coil.transition.TransitionTarget
