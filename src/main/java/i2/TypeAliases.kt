package i2

// The name below stands for the library class named beside it.

/** `androidx.compose.ui.geometry.Size` in its lowered (packed `Long`) form; `j` is `minDimension`. */
object k_2 {
    fun j(packedSize: Long): Float = androidx.compose.ui.geometry.Size(packedSize).minDimension
}
