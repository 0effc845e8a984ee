@file:JvmName("TwinValues")

package f8

import androidx.navigation.NavOptions

/*
 * The value side of `f8.v1_2`, the type alias of androidx.navigation's NavOptions: `v1_2.a_2()`
 * starts a NavOptions.Builder (see the pom's `twins` execution).
 */

/** NavOptions.Builder under R8 names: b enter, c exit, e pop enter, f pop exit animation, a build. */
class NavOptionsBuilder {
  private val builder = NavOptions.Builder()

  fun b(animation: Int) = apply { builder.setEnterAnim(animation) }
  fun c(animation: Int) = apply { builder.setExitAnim(animation) }
  fun e(animation: Int) = apply { builder.setPopEnterAnim(animation) }
  fun f(animation: Int) = apply { builder.setPopExitAnim(animation) }
  fun a(): NavOptions = builder.build()
}

object NavOptionsValues {
  fun a_2() = NavOptionsBuilder()
}

val v1_2 = NavOptionsValues
