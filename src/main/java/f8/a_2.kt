package f8

import android.os.Bundle

/** Stands for `androidx.navigation.ActionOnlyNavDirections`: an action id with no arguments. */
data class a_2(private val id: Int) : m1_2 {
    override fun a(): Bundle = Bundle()

    override fun b(): Int = id
}

/** Stands for `androidx.navigation.ActionOnlyNavDirections` under its readable name. */
typealias ActionOnlyNavDirections = a_2
