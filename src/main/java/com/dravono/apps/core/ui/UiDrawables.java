package com.dravono.apps.core.ui;

/**
 * Drawable resource ids, each field named after the resource it holds.
 */
public final class UiDrawables {
    private UiDrawables() {
    }

    public static int avatarPlaceholder = R.drawable.avatar_placeholder;
}
