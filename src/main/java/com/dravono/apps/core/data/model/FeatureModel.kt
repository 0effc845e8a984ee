package com.dravono.apps.core.data.model

/** The add-on features an exhibitor page reads, by the code the API reports them under. */
enum class FeatureModel(val code: String) {
    EXHIBITOR_CHAT("EXHIBITOR_CHAT"),
}
