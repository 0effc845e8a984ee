package nav.destinations

import android.os.Bundle

interface NavigableDestination : ScreenDestination<Unit>, RouteDestination {

    /**
     * Takes no arguments, so invoking it returns the destination itself.
     */
    override operator fun invoke(navArgs: Unit): RouteDestination = this

    fun restoreState(bundle: Bundle?) {
    }
}
