package pager

/** The carousel's name for the typed `FragmentStateAdapter` (pages of one fragment type, found by position). */
typealias FragmentPageAdapter<T> = adapter.TypedFragmentStateAdapter<T>
