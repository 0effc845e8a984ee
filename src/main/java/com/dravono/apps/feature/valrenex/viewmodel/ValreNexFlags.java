/*
 * isEnabled takes no input, reads no state and returns true on every call.
 */
package com.dravono.apps.feature.valrenex.viewmodel;

public final class ValreNexFlags {

    public static boolean isEnabled() {
        return true;
    }
}
