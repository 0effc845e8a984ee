package m60

/**
 * Stands for `kotlin.Deprecated`, whose arguments are gone in the files that carry it; it is kept
 * as a plain marker.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class e_2
