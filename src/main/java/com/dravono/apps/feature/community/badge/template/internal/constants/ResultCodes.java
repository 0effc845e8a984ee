/*
 * Four public int constants with no logic; callers read these fixed values directly by name.
 */
package com.dravono.apps.feature.community.badge.template.internal.constants;

public final class ResultCodes {
    public static final int CODE_ALPHA = -71844072;
    public static final int CODE_BETA = 1254562647;
    public static final int CODE_GAMMA = -1230280343;
    public static final int CODE_DELTA = 1596406092;
}
