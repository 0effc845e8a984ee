package androidx.fragment.app

/** Stands for `androidx.fragment.app.Fragment`. */
typealias q_2 = Fragment
