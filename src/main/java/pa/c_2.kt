package pa

/** Stands for Coil 2's `coil.target.Target`. */
typealias c_2 = coil.target.Target
