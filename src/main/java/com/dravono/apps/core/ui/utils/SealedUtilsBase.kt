/*
 * Empty sealed class; subclasses must share its package and module.
 */
package com.dravono.apps.core.ui.utils

sealed class SealedUtilsBase
