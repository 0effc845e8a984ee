package i2

// Each name below stands for the library class named on its right.

/** `androidx.compose.ui.geometry.Offset`. */
typealias e_2 = androidx.compose.ui.geometry.Offset

/** `androidx.compose.ui.geometry.Size` in its lowered (packed `Long`) form; `j` is `minDimension`. */
object k_2 {
    fun j(packedSize: Long): Float = androidx.compose.ui.geometry.Size(packedSize).minDimension
}
