/*
 * Declares an empty final class with no fields or methods.
 */
package com.valsafen.android.internal.network.httpengine;

public final class HttpEngineMarkerO {}
