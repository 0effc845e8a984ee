/*
 * Marker interface with no members for screen states, such as LoadingState.
 */
package com.google.android.gms.oss.licenses.v2;

public interface ScreenState {
}
