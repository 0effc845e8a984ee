package androidx.appcompat.widget

/** Stands for `androidx.appcompat.widget.AppCompatButton`. */
typealias f_2 = AppCompatButton
