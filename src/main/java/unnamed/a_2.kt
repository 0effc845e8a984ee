package unnamed

import model.Module

/** Stands for [NullProvider] under its R8 names: `a` is its instance, `a()` is `empty`. */
class a_2 private constructor() {
    fun a(): Module? = NullProvider.empty()

    companion object {
        @JvmField
        val a = a_2()
    }
}
