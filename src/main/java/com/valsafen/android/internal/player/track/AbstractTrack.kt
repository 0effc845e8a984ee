/*
 * Base for player tracks that holds fixed id, uid, label, language and kind, with event
 * dispatching from EventDispatcherImpl.
 */
package com.valsafen.android.internal.player.track

import com.valsafen.android.api.event.Event
import com.valsafen.android.api.player.track.Track
import com.valsafen.android.internal.event.EventDispatcherImpl

abstract class AbstractTrack(override val id: String?, override val uid: Int, override val label: String?, override val language: String?, override val kind: String?) : EventDispatcherImpl<Event<*>>(), Track
