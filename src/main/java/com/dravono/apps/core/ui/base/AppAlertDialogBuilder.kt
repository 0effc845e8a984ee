package com.dravono.apps.core.ui.base

/** The app's alert dialogs: Material's alert dialog builder. */
typealias AppAlertDialogBuilder = com.google.android.material.dialog.MaterialAlertDialogBuilder
