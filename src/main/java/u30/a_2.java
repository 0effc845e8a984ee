package u30;

import android.app.Activity;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Stands for Hilt's {@code dagger.hilt.android.internal.managers.ActivityComponentManager}:
 * {@code c} sets up the activity's {@code SavedStateHandleHolder} after {@code onCreate} and
 * {@code a} clears it in {@code onDestroy}, as Hilt's generated activity base does.
 */
public class a_2 extends ActivityComponentManager {
  private SavedStateHandleHolder savedStateHandleHolder;

  public a_2(Activity activity) {
    super(activity);
  }

  public void c() {
    if (activity.getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(((ComponentActivity) activity).getDefaultViewModelCreationExtras());
      }
    }
  }

  public void a() {
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
