package com.dravono.apps.feature.scan.qrcode

import app.model.Person

/**
 * What a scan asks the screen to do once: show a message, or leave for the scan's result (an error
 * dialog, the offline scan's sheet, a link, the scanned person's profile, the qualification form).
 */
sealed class QrCodeEvent {
    data class ShowMessage(val message: String) : QrCodeEvent()

    sealed class Navigate : QrCodeEvent() {
        data class ToError(val error: ScanResult2) : Navigate()
        data class ToPrisaRio(val prisaRioId: Long) : Navigate()
        data class ToUri(val uri: String) : Navigate()
        data class ToProfile(val person: Person) : Navigate()
        data class ToContact(val personId: String?, val source: String) : Navigate()
    }
}
