package qg

import com.dravono.apps.R

/**
 * Stands for the open-source licences library's `R.string`: `a` the back icon's description,
 * `d` the load error, `e` the list's title.
 */
object d_2 {
    @JvmField val a: Int = R.string.oss_licenses_back
    @JvmField val d: Int = R.string.oss_licenses_load_error
    @JvmField val e: Int = R.string.oss_licenses_title
}
