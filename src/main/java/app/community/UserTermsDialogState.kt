/*
 * Immutable state for a user-terms dialog: the terms, the submit button's load state, and two
 * flags that default to true.
 */
package app.community

import kotlinx.collections.immutable.ImmutableList

data class UserTermsDialogState(
    val immutableUserTerms: ImmutableList<UserTerm2>,
    val submitButtonState: LoadState = LoadState.REGULAR,
    val enableRequiredItemsChange: Boolean = true,
    val isDismissible: Boolean = true,
)
