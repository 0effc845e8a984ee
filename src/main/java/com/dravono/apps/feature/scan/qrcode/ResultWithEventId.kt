/*
 * Pairs a person's basic info with the event id it belongs to.
 */
package com.dravono.apps.feature.scan.qrcode

import app.event.person.BasicPersonInfo as BasicPersonInfo2

data class ResultWithEventId(val basicPersonInfo: BasicPersonInfo2, val eventId: String)
