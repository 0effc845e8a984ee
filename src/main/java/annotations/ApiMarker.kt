package annotations

/**
 * Stands for `kotlin.Deprecated` on the generated enums' `knownValues()` (as `m60.e_2` does), whose
 * arguments are gone in the files that carry it; kept as a plain marker.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ApiMarker
