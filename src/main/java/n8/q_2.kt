package n8

/**
 * Stands for navigation3's `NavKey` under its R8 name: the mark of a screen's key in the
 * licences screen's back stack (navigation3 is not on the class path).
 */
interface q_2
