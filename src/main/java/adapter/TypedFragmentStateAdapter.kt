package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A FragmentStateAdapter whose pages are all of type T and can be looked up by position once
 * they have been created.
 */
abstract class TypedFragmentStateAdapter<T : Fragment>(
    private val fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)

    abstract override fun createFragment(position: Int): T

    /** The page at the position, or null while it has not been created. FragmentStateAdapter tags each page "f" + its item id. */
    @Suppress("UNCHECKED_CAST")
    fun findFragment(position: Int): T? = fragmentManager.findFragmentByTag("f${getItemId(position)}") as? T
}
