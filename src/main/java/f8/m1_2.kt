package f8

import android.os.Bundle
import androidx.navigation.NavDirections as RealNavDirections

/**
 * Stands for `androidx.navigation.NavDirections`: `b` is `actionId`, `a` is `arguments`.
 * Implementers give `a`/`b`; the real properties hand them on, so NavController takes these.
 */
interface m1_2 : RealNavDirections {
    fun a(): Bundle

    fun b(): Int

    override val actionId: Int
        get() = b()

    override val arguments: Bundle
        get() = a()
}

/** Stands for `androidx.navigation.NavDirections` under its readable name. */
typealias NavDirections = RealNavDirections
