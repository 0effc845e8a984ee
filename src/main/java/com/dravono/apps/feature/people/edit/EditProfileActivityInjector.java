/*
 * EditProfileActivityBase casts its generated component to this, calling injectActivity at most
 * once.
 */
package com.dravono.apps.feature.people.edit;

public interface EditProfileActivityInjector {

    void injectActivity(EditProfileActivity activity);

}
