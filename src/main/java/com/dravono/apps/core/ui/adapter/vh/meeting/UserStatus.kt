/*
 * Sealed root of the per-user meeting status that both card holders branch on exhaustively.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

sealed class UserStatus
