package j3

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/** Stands for `androidx.compose.ui.tooling.preview.PreviewParameterProvider`; `a` is `values`. */
interface a_2<T> : PreviewParameterProvider<T> {
    fun a(): Sequence<T>

    override val values: Sequence<T>
        get() = a()
}
