package androidx.compose.ui.node

/** Stands for `androidx.compose.ui.node.DelegatableNode`. */
typealias j_2 = DelegatableNode
