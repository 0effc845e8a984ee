/*
 * Keeps the player's integrations in priority order, one per type, and hooks each into the ads,
 * lifecycle, content player registry and cast managers according to the interfaces it implements.
 * Types outside SUPPORTED_INTEGRATIONS go to the routing parent instead. RoutableIntegration
 * instances form a chain: the first in priority order is swapped in as the active player, each is
 * backed by the next one's player, and the last is backed by the original content player. Removal
 * undoes this and is asynchronous for routable integrations, so removing all of them proceeds one
 * at a time through callbacks.
 */
package com.valsafen.android.internal.integration

import com.valsafen.android.api.Integration
import com.valsafen.android.api.IntegrationType
import com.valsafen.android.api.ValsaFenConfig
import com.valsafen.android.api.event.player.ErrorEvent
import com.valsafen.android.api.source.SourceDescription
import com.valsafen.android.internal.ads.AdsImpl
import com.valsafen.android.internal.ads.AdsIntegration
import com.valsafen.android.internal.cast.chromecast.ChromecastManager
import com.valsafen.android.internal.cast.chromecast.InternalCastIntegration
import com.valsafen.android.internal.player.ContentPlayer
import com.valsafen.android.internal.player.ContentPlayerErrorDispatcher
import com.valsafen.android.internal.player.ContentPlayerFactory
import com.valsafen.android.internal.player.ContentPlayerRegistry
import com.valsafen.android.internal.player.RoutingContentPlayer
import com.valsafen.android.internal.util.ResultCallback
import com.valsafen.android.internal.util.binarySearchInsertIndex
import com.valsafen.android.internal.util.lifecycle.LifeCycleListener
import com.valsafen.android.internal.util.lifecycle.LifecycleManager
import java.util.EnumSet
import java.util.concurrent.CopyOnWriteArrayList

internal class IntegratingContentPlayer(
    private val contentPlayer: ContentPlayer,
    private val lifecycleManager: LifecycleManager,
    private val ads: AdsImpl,
    private val chromecast: ChromecastManager,
    private val contentPlayerRegistry: ContentPlayerRegistry,
) : RoutingContentPlayer(contentPlayer), ContentPlayerErrorDispatcher {

    /**
     * Kept in compareIntegrationByPriority order, with at most one integration per type, since
     * adding a type first removes the earlier one.
     */
    val integrations = CopyOnWriteArrayList<Integration>()
    private val integrationByType = mutableMapOf<IntegrationType, Integration>()

    /**
     * The routable subset in the same order; the routing chain runs through this list from front
     * to back.
     */
    val routableIntegrations = CopyOnWriteArrayList<RoutableIntegration>()

    /**
     * Message of the last error dispatched through this player, preferred over the parent's error
     * until reset clears it.
     */
    private var _error: String? = null

    init {
        // set error dispatcher
        ads.setErrorDispatcher(this)
    }

    override fun addIntegration(integration: Integration) {
        ensureNotDestroyed()
        if (!isSupported(integration)) {
            super.addIntegration(integration)
            return
        }

        // An existing integration of the same type is removed first, and its asynchronous destroy
        // is not awaited.
        integrations.firstOrNull {
            integration.type == it.type
        }?.let {
            removeIntegration(it)
        }

        val index = binarySearchInsertIndex(
            integrations,
            integration,
            compareIntegrationByPriority,
        )
        integrations.add(index, integration)
        integrationByType[integration.type] = integration
        if (integration is LifeCycleListener) {
            lifecycleManager.addListener(integration)
        }
        if (integration is AdsIntegration) {
            ads.addIntegration(integration)
        }
        if (integration is ContentPlayerFactory) {
            contentPlayerRegistry.register(integration)
        }
        if (integration is RoutableIntegration) {
            val routeIndex = binarySearchInsertIndex(
                routableIntegrations,
                integration,
                compareIntegrationByPriority,
            )
            // Example: with routable integrations of priority 0 and 7 and a new one of priority 3,
            // routeIndex is 1, so the new one is backed by the priority 7 player and the priority
            // 0 one is re-backed by the new one. At index 0, getOrNull(-1) gives null and the new
            // one becomes the active player.
            val predecessor = routableIntegrations.getOrNull(routeIndex - 1)
            val successor = routableIntegrations.getOrNull(routeIndex)
            routableIntegrations.add(routeIndex, integration)
            // The chain is relinked before setup runs.
            integration.setBackingPlayer(successor?.contentPlayer ?: contentPlayer)
            if (predecessor != null) {
                predecessor.setBackingPlayer(integration.contentPlayer)
            } else {
                swapPlayer(integration.contentPlayer)
            }
            integration.setup()
        }
        if (integration is InternalCastIntegration) {
            chromecast.castIntegration = integration
        }
    }

    /**
     * Destroy the player.
     */
    override fun destroy(detachOnly: Boolean, callback: ResultCallback<Void>?) {
        // Teardown order: the parent player first, then every integration one by one, then ads,
        // and only then the caller's callback.
        super.destroy(detachOnly, ResultCallback {
            removeAllIntegrations {
                ads.destroy(ResultCallback {
                    callback?.onResult(null)
                })
            }
        })
    }

    override fun dispatchErrorEvent(event: ErrorEvent) {
        // Recorded before dispatch, so listeners reading error during the event see this message.
        _error = event.errorObject.message
        dispatchEvent(event)
    }

    override val error: String?
        get() = _error ?: super.error

    override fun getIntegration(integrationType: IntegrationType): Integration? {
        return integrationByType[integrationType] ?: super.getIntegration(integrationType)
    }

    fun isSupported(integration: Integration): Boolean {
        return SUPPORTED_INTEGRATIONS.contains(integration.type)
    }

    /**
     * The copy lets detachIntegration remove entries from integrations while the queue is walked.
     */
    internal fun removeAllIntegrations(callback: () -> Unit = {}) {
        // work on a copy of the current integrations
        val toRemove = ArrayDeque(integrations)
        removeFirstIntegration(toRemove, callback)
    }

    override fun removeIntegration(integration: Integration) {
        ensureNotDestroyed()
        // Returns before a routable integration has finished being destroyed.
        detachIntegration(integration) {}
    }

    override fun reset(callback: ResultCallback<Void>?) {
        _error = null
        super.reset(callback)
    }

    override fun setSource(source: SourceDescription?, config: ValsaFenConfig, callback: ResultCallback<Void>?) {
        // reset first, then load the source that the ads hand back
        reset(ResultCallback {
            ads.setSource(source) { description ->
                super.setSource(description, config, callback)
            }
        })
    }

    private fun detachIntegration(
        integration: Integration,
        callback: () -> Unit,
    ) {
        if (!isSupported(integration)) {
            super.removeIntegration(integration)
            callback()
            return
        }

        // Not registered here, so there is nothing to undo and the callback runs at once.
        if (!integrations.remove(integration)) {
            callback()
            return
        }

        integrationByType.remove(integration.type)
        if (integration is LifeCycleListener) {
            lifecycleManager.removeListener(integration)
        }
        if (integration is AdsIntegration) {
            ads.removeIntegration(integration)
        }
        if (integration is ContentPlayerFactory) {
            contentPlayerRegistry.unregister(integration)
        }
        if (integration is InternalCastIntegration) {
            // Whatever cast integration the manager currently holds is cleared and destroyed.
            chromecast.let { manager ->
                manager.castIntegration?.also {
                    manager.castIntegration = null
                    it.destroy()
                }
            }
        }
        if (integration is RoutableIntegration) {
            detachRoutableIntegration(integration, callback)
        } else {
            callback()
        }
    }

    private fun detachRoutableIntegration(
        integration: RoutableIntegration,
        callback: () -> Unit,
    ) {
        val routeIndex = routableIntegrations.indexOf(integration)
        val predecessor = routableIntegrations.getOrNull(routeIndex - 1)
        val successor = routableIntegrations.getOrNull(routeIndex + 1)
        // Neighbours and the replacement backing player are read before removal, while the indices
        // still match.
        val backingPlayer = successor?.contentPlayer ?: contentPlayer
        routableIntegrations.removeAt(routeIndex)

        // After destroy the chain is not relinked and the integration is not destroyed; only the
        // callback runs.
        if (isDestroyed) {
            callback()
            return
        }

        if (predecessor != null) {
            predecessor.setBackingPlayer(backingPlayer)
        } else {
            swapPlayer(backingPlayer)
        }

        // The callback fires once the detached integration reports that it is done.
        integration.destroy(detachOnly = true) {
            callback()
        }
    }

    private fun removeFirstIntegration(
        toRemove: ArrayDeque<Integration>,
        callback: () -> Unit,
    ) {
        // Each detach starts only after the previous one's callback; an empty queue calls callback
        // straight away.
        toRemove.removeFirstOrNull()?.also {
            detachIntegration(it) {
                removeFirstIntegration(toRemove, callback)
            }
        } ?: callback()
    }

    companion object {
        /**
         * Only these types are handled by this class; any other type is delegated to the routing
         * parent.
         */
        private val SUPPORTED_INTEGRATIONS: EnumSet<IntegrationType> = EnumSet.of(
            IntegrationType.GOOGLE_IMA,
            IntegrationType.GOOGLE_DAI,
            IntegrationType.ANALYTICS,
            IntegrationType.AWS_MEDIATAILOR,
            IntegrationType.THEO_ADS,
            IntegrationType.MEDIA3,
            IntegrationType.MILLICAST,
            IntegrationType.THEO_LIVE,
            IntegrationType.DVR,
            IntegrationType.CAST,
        )
    }
}
