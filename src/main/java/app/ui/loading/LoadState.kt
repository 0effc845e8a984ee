/*
 * Names three loading states: in progress, done, or none.
 */
package app.ui.loading

enum class LoadState {
    LOADING, SUCCESS, NONE
}
