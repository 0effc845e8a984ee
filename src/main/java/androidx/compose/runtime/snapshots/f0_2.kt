package androidx.compose.runtime.snapshots

/**
 * Stands for `androidx.compose.runtime.snapshots.SnapshotStateList` under its R8 name (Java
 * callers see no typealias): a list whose reads and changes the composition observes, handing on
 * to a [SnapshotStateList].
 */
class f0_2<T>(private val list: SnapshotStateList<T> = SnapshotStateList()) : MutableList<T> by list
