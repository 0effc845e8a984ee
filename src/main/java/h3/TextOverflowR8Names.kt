package h3

/**
 * Stands for `androidx.compose.ui.text.style.TextOverflow` (its R8 name) as compiled code passes
 * it, by number: `a` is its companion, `b()` its `Ellipsis` (2).
 */
object v_2 {
    val a = Values

    object Values {
        fun b(): Int = 2
    }
}
