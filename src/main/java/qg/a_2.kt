package qg

import com.dravono.apps.R

/**
 * Stands for one of the open-source licences library's `R` classes: `b` is a resource of the
 * library's package (the licences screen asks which package holds it, to find its raw files).
 */
object a_2 {
    @JvmField val b: Int = R.raw.third_party_license_metadata
}
