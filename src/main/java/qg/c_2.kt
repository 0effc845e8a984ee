package qg

import com.dravono.apps.R

/** Stands for the open-source licences library's `R.raw`: `a` its licence texts. */
object c_2 {
    @JvmField val a: Int = R.raw.third_party_licenses
}
