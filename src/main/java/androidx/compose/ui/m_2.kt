package androidx.compose.ui

/** Stands for `androidx.compose.ui.Modifier`. */
typealias m_2 = Modifier
