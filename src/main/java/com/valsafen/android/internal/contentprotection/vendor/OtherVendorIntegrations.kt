package com.valsafen.android.internal.contentprotection.vendor

import com.valsafen.android.api.ValsaFenGlobal

// Registrations of four more DRM vendor integrations that the global instance makes at start. The
// integrations themselves (their requests and configurations) are not part of this code base, so
// these register no key system; sources that name them get no integration and send plain license
// requests.

internal object PlayerInterface {
    @JvmStatic
    fun register(global: ValsaFenGlobal) = Unit
}

internal object AddOnFeatureConverter {
    @JvmStatic
    fun register(global: ValsaFenGlobal) = Unit
}

internal object FieldUpdateFlow {
    @JvmStatic
    fun register(global: ValsaFenGlobal) = Unit
}

internal object CommonConnectionsSection {
    @JvmStatic
    fun register(global: ValsaFenGlobal) = Unit
}
