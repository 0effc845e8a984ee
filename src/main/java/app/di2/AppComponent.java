/*
 * Exposes one operation, inject(DravonoApp), which BaseApplication calls on the component it
 * builds.
 */
package app.di2;

import com.dravono.apps.android.DravonoApp;

public interface AppComponent {
  void inject(DravonoApp instance);
}
