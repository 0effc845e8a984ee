package app.generated

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

/** A screen's host in the tests: an activity with its component from the app's graph, as Hilt's activity base gives it. */
class GraphHostActivity : FragmentActivity(), w30.c_2 {
    private val components by lazy { u30.a_2(this) }
    override fun Y0(): Any = components.Y0()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        components.c()
    }
}
