package app.generated

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import dagger.hilt.internal.GeneratedComponentManager

/** A screen's host in the tests: an activity with its component from the app's graph, as Hilt's activity base gives it. */
class GraphHostActivity : FragmentActivity(), GeneratedComponentManager<Any> {
    private val components by lazy { u30.a_2(this) }
    override fun generatedComponent(): Any = components.generatedComponent()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        components.c()
    }
}
