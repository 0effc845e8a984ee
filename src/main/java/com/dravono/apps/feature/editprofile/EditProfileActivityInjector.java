package com.dravono.apps.feature.editprofile;

/**
 * Injects the members of {@link EditProfileActivity}.
 */
public interface EditProfileActivityInjector {
    /**
     * Implemented by the object returned from generatedComponent, which injectActivity casts to this type.
     */
    void injectActivity(EditProfileActivity activity);
}
