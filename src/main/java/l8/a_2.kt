package l8

import com.dravono.apps.R

/**
 * Stands for the navigation UI library's `R.anim` (that library is not in the build; its four
 * default animations are in res/anim): `a` enter, `b` exit, `c` pop enter, `d` pop exit.
 */
object a_2 {
    @JvmField val a: Int = R.anim.nav_default_enter_anim
    @JvmField val b: Int = R.anim.nav_default_exit_anim
    @JvmField val c: Int = R.anim.nav_default_pop_enter_anim
    @JvmField val d: Int = R.anim.nav_default_pop_exit_anim
}
