/*
 * Two-value enum declared in ordinal order: REGULAR first, then LOADING.
 */
package app.community

enum class LoadState {
    REGULAR,
    LOADING
}
