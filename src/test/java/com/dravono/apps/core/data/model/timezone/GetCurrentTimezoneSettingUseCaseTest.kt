/*
 * Runs GetCurrentTimezoneSettingUseCase against an EventRepository2 built as a
 * java.lang.reflect.Proxy. The proxy answers only getEventBasicInfo, with a flow of the given
 * event, and fails on any other call. The device zone comes from a DateProvider subclass fixed to
 * America/New_York, so a result equal to it means the device setting was chosen. Each case varies
 * the event type, the zone and the toggle flag, then checks which zone comes out.
 */
package com.dravono.apps.core.data.model.timezone

import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.data.db.room.model.event.Event
import com.dravono.apps.core.data.db.room.model.event.EventType
import com.dravono.apps.core.data.repository.EventRepository2
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import java.time.ZoneId

/**
 * The zone an event's times are shown in: the event's own zone, unless the event follows the
 * device (a virtual event by default, any event whose display the user toggled) or has no zone.
 */
class GetCurrentTimezoneSettingUseCaseTest {
    private val device = ZoneId.of("America/New_York")
    private val dateProvider = object : DateProvider() {
        override fun zoneId(): ZoneId = device
    }

    private fun zoneFor(event: Event): ZoneId = runBlocking {
        // A Proxy stubs one method of the interface without implementing the rest. Any other
        // method call throws IllegalStateException from check.
        val repository = Proxy.newProxyInstance(
            EventRepository2::class.java.classLoader,
            arrayOf(EventRepository2::class.java),
        ) { _, method, _ ->
            check(method.name == "getEventBasicInfo") { "unexpected call ${method.name}" }
            flowOf(event)
        } as EventRepository2
        // The use case is invoked as a function with the event id, then its zoneId is read.
        GetCurrentTimezoneSettingUseCase(repository, dateProvider)(event.id).zoneId
    }

    private fun event(type: EventType, timezone: String?, toggled: Boolean) =
        Event("e1", "Expo", type, timezone, null, false, true, toggled, null, null)

    @Test
    fun `an on-site event is shown in its own zone until the user switches to the device's`() {
        assertEquals(ZoneId.of("Europe/Paris"), zoneFor(event(EventType.PHYSICAL, "Europe/Paris", toggled = false)))
        // For a physical event, setting the toggle switches display to the device zone.
        assertEquals(device, zoneFor(event(EventType.PHYSICAL, "Europe/Paris", toggled = true)))
    }

    @Test
    fun `a virtual event follows the device unless toggled, and an event without a zone always does`() {
        assertEquals(device, zoneFor(event(EventType.VIRTUAL, "Europe/Paris", toggled = false)))
        // For a virtual event the toggle works the other way, back to the event's own zone.
        assertEquals(ZoneId.of("Europe/Paris"), zoneFor(event(EventType.VIRTUAL, "Europe/Paris", toggled = true)))
        // With a null zone and no toggle, the device zone is used.
        assertEquals(device, zoneFor(event(EventType.HYBRID, null, toggled = false)))
    }
}
