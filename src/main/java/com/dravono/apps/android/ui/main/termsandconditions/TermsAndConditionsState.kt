package com.dravono.apps.android.ui.main.termsandconditions

/** What the terms screen shows: the progress dialog while accepting, and whether Accept can be pressed. */
data class TermsAndConditionsState(
    val isProgressVisible: Boolean,
    val isAcceptEnabled: Boolean,
)
