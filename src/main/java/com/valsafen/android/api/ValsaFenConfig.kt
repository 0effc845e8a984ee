/*
 * Declares the settings a player is built from, and a builder that gathers them into the internal
 * config object; the defaults are set only in the builder.
 */
package com.valsafen.android.api

import com.valsafen.android.api.pip.PipConfiguration
import com.valsafen.android.api.player.NetworkConfiguration
import com.valsafen.android.api.theolive.THEOLiveConfig

/**
 * Settings a player is built with, among them the licence that allows it to play.
 */
interface ValsaFenConfig {
    val isMultiSession: Boolean
    /**
     * License and licenseUrl stay writable after build, unlike the other settings.
     */
    var license: String?
    var licenseUrl: String?

    fun getPip(): PipConfiguration?

    fun getNetwork(): NetworkConfiguration?

    fun getTheoLive(): THEOLiveConfig?

    fun isAutoIntegrations(): Boolean

    fun isTunnelingEnabled(): Boolean

    fun useSystemCaptionStyle(): Boolean

    /**
     * Builds a config; nothing is set unless given.
     */
    class Builder {
        private var license: String? = null
        private var licenseUrl: String? = null
        private var multiSession = false
        private var pip: PipConfiguration? = null
        private var network: NetworkConfiguration? = null
        private var theoLive: THEOLiveConfig? = null
        /**
         * Unlike the other flags this one starts true, so a view built from a default config adds
         * automatic integrations.
         */
        private var autoIntegrations = true
        private var tunnelingEnabled = false
        private var useSystemCaptionStyle = false

        /**
         * Each setter returns this builder for chaining; calling one twice keeps the last value.
         */
        fun license(license: String?) = apply { this.license = license }

        fun licenseUrl(licenseUrl: String?) = apply { this.licenseUrl = licenseUrl }

        fun multiSession(multiSession: Boolean) = apply { this.multiSession = multiSession }

        fun pip(pip: PipConfiguration?) = apply { this.pip = pip }

        fun network(network: NetworkConfiguration?) = apply { this.network = network }

        fun theoLive(theoLive: THEOLiveConfig?) = apply { this.theoLive = theoLive }

        fun autoIntegrations(autoIntegrations: Boolean) = apply { this.autoIntegrations = autoIntegrations }

        fun tunnelingEnabled(tunnelingEnabled: Boolean) = apply { this.tunnelingEnabled = tunnelingEnabled }

        fun useSystemCaptionStyle(useSystemCaptionStyle: Boolean) = apply { this.useSystemCaptionStyle = useSystemCaptionStyle }

        /**
         * Arguments are passed by position, so their order must match the constructor. The seventh
         * is always an empty map, and every call makes a new config from the current fields.
         */
        fun build(): ValsaFenConfig = com.valsafen.android.internal.PlayerConfigImpl(
            multiSession, license, licenseUrl, pip, network, theoLive, emptyMap(), autoIntegrations, tunnelingEnabled, useSystemCaptionStyle
        )
    }
}
