package com.dravono.apps.core.ui.base

/**
 * The home tab draws nothing from state: it only routes to the selected community or event.
 */
object HomeTabDecisionMakerState
