package androidx.compose.foundation.layout

/** Stands for `androidx.compose.foundation.layout.RowScope` (its R8 name). */
typealias v3_2 = RowScope
