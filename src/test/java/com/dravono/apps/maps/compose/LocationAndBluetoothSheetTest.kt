package com.dravono.apps.maps.compose

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import bluetooth.BluetoothAndroidVersionResolver
import com.dravono.apps.maps.BluetoothPermissions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job 48's positioning flow: with the permissions held but location and Bluetooth off, the map's
 * flow opens the location and Bluetooth sheet; switching location on in the system turns its button
 * to "on", and closing the sheet ends the flow without the blue dot (Bluetooth is still off).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LocationAndBluetoothSheetTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun servicesOffOpenTheSheetWhichFollowsTheSystem() {
        shadowOf(app).grantPermissions(*BluetoothPermissions(BluetoothAndroidVersionResolver()).getAllPermissions().toTypedArray())
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(false)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(false)
        val finished = mutableListOf<Boolean>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PermissionsFlowContent(FlowMode.Default) { finished += it } }
        idle()
        assertTrue(texts().toString(), texts().containsAll(listOf("enableServiceFormat location", "enableServiceFormat bluetooth", "closeNotAllEnabled")))

        shadowOf(locationManager).setLocationEnabled(true)
        app.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        idle()
        assertTrue(texts().toString(), "serviceEnabledFormat" in texts() && "enableServiceFormat location" !in texts())

        nodes().first { SemanticsActions.OnClick in it.config && nodes(it).any { n -> n.text() == "closeNotAllEnabled" } }
            .config[SemanticsActions.OnClick].action!!()
        idle()
        assertEquals(listOf(false), finished)
    }

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }

    private fun roots(view: View): List<SemanticsNode> = when {
        view is AbstractComposeView && view.childCount > 0 && view.getChildAt(0) is RootForTest ->
            listOf((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    // The sheet is a window of its own: every window's views.
    @Suppress("UNCHECKED_CAST")
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return views.flatMap(::roots).flatMap(::nodes)
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun SemanticsNode.text(): String = config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }.orEmpty()

    private fun texts(): List<String> = nodes().map { it.text() }.filter { it.isNotEmpty() }
}
