/*
 * Lets View-based screens show the user-terms dialog: callers set the callback properties and
 * write a UserTermsDialogState and an AppColoring into the observable state holders, and Compose
 * redraws when either changes. Nothing is drawn until both states are non-null and the state holds
 * at least one term. Dialog events pass through private methods to whichever callbacks are set at
 * the moment of the event, so callbacks may be replaced or cleared after composition.
 */
package com.dravono.apps.feature.community.event.component

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import app.theme2.AppColoring
import com.dravono.apps.core.ui.base.R
import com.dravono.apps.core.ui.compose.components.ContentInDravonoTheme
import app.community.UserTermsDialogState

class UserTermsComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Each callback is optional; a null callback makes the matching dialog event do nothing.
     */
    var onContinueClick : (() -> Unit)? = null
    var onTermCheckedChange : ((termId: String, isChecked: Boolean) -> Unit)? = null
    var onAcceptAll : (() -> Unit)? = null
    var onUserTermDialogDismissOnClickedOutSideOrOnBackPressed : (() -> Unit)? = null
    /**
     * Writing null to either holder removes the dialog on the next recomposition.
     */
    val userTermDialogState : MutableState<UserTermsDialogState?> = mutableStateOf(null)
    val appColoring: MutableState<AppColoring?> = mutableStateOf(null)

    @Composable
    override fun Content() {
        val userTermDialogState = userTermDialogState.value
        val appColoring = appColoring.value
        if (userTermDialogState != null && appColoring != null) {
            ContentInDravonoTheme(
                coloring = appColoring
            ) {
                // When any term is required, tapping outside does not dismiss the dialog; for
                // example, terms [optional, required] give isDismissible = false, while [optional,
                // optional] give true.
                val hasRequiredTerms = userTermDialogState.immutableUserTerms.any { it.isRequired }
                if (userTermDialogState.immutableUserTerms.isNotEmpty()) {
                    UserTermsDialog(
                        userTermsState = userTermDialogState,
                        isDismissible = !hasRequiredTerms,
                        primaryButtonText = stringResource(R.string.event_user_terms_primary_button),
                        onPrimaryButtonClick = ::onContinueClicked,
                        secondaryButtonText = stringResource(R.string.event_user_terms_secondary_button),
                        onSecondaryButtonClick = ::onAcceptAllClicked,
                        onTermCheckedChange = ::onTermChecked,
                        onDismiss = ::onDismiss
                    )
                }
            }
        }
    }

    /**
     * References to these wrappers read the callback property when the click happens, not when
     * Content was composed.
     */
    private fun onContinueClicked(){
        onContinueClick?.invoke()
    }

    private fun onAcceptAllClicked(){
        onAcceptAll?.invoke()
    }

    private fun onTermChecked(termId: String, isChecked: Boolean){
        onTermCheckedChange?.invoke(termId, isChecked)
    }

    private fun onDismiss(){
        onUserTermDialogDismissOnClickedOutSideOrOnBackPressed?.invoke()
    }
}
