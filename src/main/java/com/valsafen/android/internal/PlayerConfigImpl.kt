/*
 * Holds player configuration behind the ValsaFenConfig interface, where each getter returns the
 * value passed at construction. License and licenseUrl are the only mutable properties.
 * Integration-specific settings sit in a map keyed by integration type and are fetched one at a
 * time. As a data class, its equals and hashCode cover every constructor property.
 */
package com.valsafen.android.internal

import com.valsafen.android.api.IntegrationType
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.pip.PipConfiguration
import com.valsafen.android.api.player.NetworkConfiguration
import com.valsafen.android.api.theolive.THEOLiveConfig

internal data class PlayerConfigImpl(
  override val isMultiSession: Boolean,
  override var license: String?,
  override var licenseUrl: String?,
  private val pipConfiguration: PipConfiguration?,
  private val networkConfiguration: NetworkConfiguration?,
  private val theoLiveConfiguration: THEOLiveConfig?,
  private val integrationConfigurations: Map<IntegrationType, Any>,
  private val autoIntegrations: Boolean,
  private val tunnelingEnabled: Boolean,
  private val useSystemCaptionStyle: Boolean
) : ValsaFenConfig {

  /**
   * Returns null when the map has no entry for the type, and the value is untyped, so callers must
   * cast it themselves.
   */
  fun getIntegrationConfiguration(integrationType: IntegrationType): Any? {
    return integrationConfigurations[integrationType]
  }

  override fun getPip(): PipConfiguration? = pipConfiguration

  override fun getNetwork(): NetworkConfiguration? = networkConfiguration

  override fun getTheoLive(): THEOLiveConfig? = theoLiveConfiguration

  override fun isAutoIntegrations(): Boolean {
    return autoIntegrations
  }

  override fun isTunnelingEnabled(): Boolean {
    return tunnelingEnabled
  }

  override fun useSystemCaptionStyle(): Boolean {
    return useSystemCaptionStyle
  }

  /**
   * Replaces the data-class default so that the printed name is ValsaFenConfigImpl. Every field is
   * included, and license and licenseUrl appear in plain text.
   */
  override fun toString(): String {
    return "ValsaFenConfigImpl(multiSession=" + isMultiSession + ", license=" + license + ", licenseUrl=" +
      licenseUrl + ", pipConfiguration=" + pipConfiguration + ", networkConfiguration=" +
      networkConfiguration + ", theoLiveConfiguration=" + theoLiveConfiguration +
      ", integrationConfigurations=" + integrationConfigurations + ", autoIntegrations=" + autoIntegrations +
      ", tunnelingEnabled=" + tunnelingEnabled + ", useSystemCaptionStyle=" + useSystemCaptionStyle + ")"
  }
}
