/*
 * Finds the optional integration factories present at runtime and adds one integration from each
 * to a view's player. The list is built on first use by loading each known class name and taking
 * its Kotlin singleton object.
 */
package com.valsafen.android.internal.integration

import com.valsafen.android.api.ValsaFenView

/**
 * Load the integrations using the classloader, for optional classes.
 */
private val availableIntegrations: List<IntegrationFactory> by lazy {
    listOf(
        "com.valsafen.android.api.ads.ima.GoogleImaIntegrationFactory",
        "com.valsafen.android.api.ads.dai.GoogleDaiIntegrationFactory",
        "com.valsafen.android.api.ads.mediatailor.MediaTailorIntegrationFactory",
        "com.valsafen.android.api.ads.theoads.TheoAdsIntegrationFactory",
        "com.valsafen.android.api.cast.CastIntegrationFactory",
        "com.valsafen.android.api.millicast.MillicastIntegrationFactory",
    ).mapNotNull { className ->
        try {
            // A missing class is skipped. A class that is present but not an IntegrationFactory
            // throws from asSubclass, and one that is not an object throws IllegalStateException
            // below.
            Class.forName(className).asSubclass(IntegrationFactory::class.java).kotlin
        } catch (ex: ClassNotFoundException) {
            null
        }?.let { factoryKClass ->
            (factoryKClass.objectInstance ?: throw IllegalStateException("Integration must be a singleton object that implements IntegrationFactory"))
        }
    }
}

internal fun ValsaFenView.addAutomaticIntegrations() {
    for (factory in availableIntegrations) {
        player.addIntegration(factory.createIntegration(this))
    }
}
