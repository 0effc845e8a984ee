package com.dravono.apps.maps.lannelio

import app.fplan.model.a_2

/**
 * Exhaustive over a_2, so a new error type needs a code here. Objects match by equality, the rest
 * by type.
 */
internal fun a_2.toErrorCode() = when(this) {
    is a_2.a_3 -> "DECODE_ERROR"
    is a_2.b_2 -> "DOWNLOADING_PLAN_ERROR"
    a_2.i_2 -> "PLAN_TERMINATED"
    a_2.j_2 -> "PLAN_INFO_REQUEST_TIMEOUT"
    is a_2.c_2 -> "INTERNAL_ERROR"
    a_2.d_2 -> "INVALID_KEY"
    is a_2.e_2 -> "INVALID_LINK"
    is a_2.f_2 -> "INVALID_FILE_PATH"
    is a_2.g_2 -> "JS_EVALUATION_ERROR"
    is a_2.h_2 -> "LOCATION_PROVIDER_ERROR"
    is a_2.k_2 -> "PLAN_LOADING_ERROR"
    is a_2.l_2 -> "PLAN_MESSAGE_ERROR"
    is a_2.m_2 -> "PLAN_NAVIGATION_ERROR"
}
