/*
 * Carries one optional MeFragmentArgument between navigation destinations by writing it into a
 * Bundle under a fixed key and reading it back. toBundle and fromBundle must use the same key and
 * the same Parcelable-then-Serializable choice. That choice depends on the argument's declared
 * class, not its runtime value.
 */
package com.dravono.apps.android.ui.me

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class MeFragmentArgs(
    val meFragmentArgument: MeFragmentArgument? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class that implements both is stored as Parcelable. If
        // it implements neither, nothing is written and fromBundle later returns a null argument.
        if (Parcelable::class.java.isAssignableFrom(MeFragmentArgument::class.java)) {
            result.putParcelable("meFragmentArgument", this.meFragmentArgument as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MeFragmentArgument::class.java)) {
            result.putSerializable("meFragmentArgument", this.meFragmentArgument as Serializable?)
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): MeFragmentArgs {
            // The class loader is set before reading so that the argument's class can be resolved
            // when the bundle is unmarshalled.
            bundle.classLoader = MeFragmentArgs::class.java.classLoader
            val __meFragmentArgument: MeFragmentArgument?
            if (bundle.containsKey("meFragmentArgument")) {
                // This type check runs only when the key is present, so an empty bundle never
                // throws.
                if (!Parcelable::class.java.isAssignableFrom(MeFragmentArgument::class.java) &&
                    !Serializable::class.java.isAssignableFrom(MeFragmentArgument::class.java)
                ) {
                    throw UnsupportedOperationException(MeFragmentArgument::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key stored with a null value also ends up as a null argument.
                __meFragmentArgument = bundle.get("meFragmentArgument") as MeFragmentArgument?
            } else {
                __meFragmentArgument = null
            }
            return MeFragmentArgs(__meFragmentArgument)
        }
    }
}
