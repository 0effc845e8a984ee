/*
 * A Unit-argument destination that is its own Direction: invoking it returns itself, and
 * restoreState does nothing by default.
 */
package nav.destinations

import android.os.Bundle
import com.ramcosta.composedestinations.spec.Direction

interface NavigableDestination : ScreenDestination<Unit>, Direction {

    override operator fun invoke(navArgs: Unit): Direction = this

    fun restoreState(bundle: Bundle?) {
    }
}
