@file:JvmName("p")

package n8

import androidx.navigation3.runtime.defaultContentKey

/** Stands for navigation3's `defaultContentKey` under its R8 name (file class `p`): a key's content key. */
fun a(key: Any): Any = defaultContentKey(key)
