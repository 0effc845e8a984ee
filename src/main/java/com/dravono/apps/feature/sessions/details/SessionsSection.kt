/*
 * A session item that wraps a single ProgramCard as it is.
 */
package com.dravono.apps.feature.sessions.details

import app.listing.ProgramCard

data class SessionsSection(val wrapped: ProgramCard) : SessionItem()
