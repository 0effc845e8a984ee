package f8

import android.os.Bundle
import androidx.navigation.NavDirections as RealNavDirections

/**
 * Stands for `androidx.navigation.NavDirections`: `b` is `actionId`, `a` is `arguments`.
 * Implementers give either `a`/`b` or the real properties; each pair hands on to the other, so
 * NavController takes these and callers read either.
 */
interface m1_2 : RealNavDirections {
    fun a(): Bundle = arguments

    fun b(): Int = actionId

    override val actionId: Int
        get() = b()

    override val arguments: Bundle
        get() = a()
}

/** Stands for `androidx.navigation.NavDirections` under its readable name. */
typealias NavDirections = m1_2
