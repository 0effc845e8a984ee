package com.dravono.apps.feature.briledor.meet

/**
 * Sealed, so every subclass must be in this module and package.
 */
sealed class MeetingStatusBase
