/*
 * Pairs the form mode, single event or event selection, with a connection id.
 */
package com.dravono.apps.feature.qualifiers

data class QualificationFormInitParams(
    val mode: FormMode,
    val connectionId: String,
)
