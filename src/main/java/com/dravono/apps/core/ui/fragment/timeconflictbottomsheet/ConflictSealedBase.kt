/*
 * Empty sealed root type; its subclasses must share this package and module.
 */
package com.dravono.apps.core.ui.fragment.timeconflictbottomsheet

sealed class ConflictSealedBase
