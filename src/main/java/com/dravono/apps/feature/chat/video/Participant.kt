package com.dravono.apps.feature.chat.video

sealed class Participant {
    private var name: String? = null

    abstract fun getLabel(): String

    open fun getName(): String? {
        return name
    }

    /**
     * Defaults to the label. PublisherVideo uses this when its publisher gives no name.
     */
    open fun getDisplayName(): String {
        return getLabel()
    }

    /** The participant's picture, where one is known. */
    open fun getPictureUrl(): String? = null

}
