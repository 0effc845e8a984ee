/*
 * Empty final class with no members, state or behaviour.
 */
package com.dravono.apps.feature.sessions.details;

public final class SessionDetailsPlaceholder {
}
