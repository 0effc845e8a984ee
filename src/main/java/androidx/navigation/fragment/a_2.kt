package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/** Stands for `androidx.navigation.fragment.NavHostFragment`'s `findNavController(fragment)` (`a`). */
object a_2 {
    fun a(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
