package n8

import androidx.navigation3.runtime.NavKey

/**
 * Stands for navigation3's `NavKey` under its R8 name (Java callers see no typealias): the mark of
 * a screen's key in the licences screen's back stack.
 */
interface q_2 : NavKey
