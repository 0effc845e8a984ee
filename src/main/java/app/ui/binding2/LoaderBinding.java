/*
 * Binding whose root is itself the loader, so getRoot and the loader field return the same
 * DravonoLoader; bind only null-checks and casts the view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dravono.apps.core.ui.widget.DravonoLoader;

public final class LoaderBinding implements ViewBinding {
  @NonNull
  private final DravonoLoader rootView;

  @NonNull
  public final DravonoLoader loader;

  private LoaderBinding(@NonNull DravonoLoader rootView, @NonNull DravonoLoader loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public DravonoLoader getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup runs that would fail first; a root of another
    // type fails later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    DravonoLoader loader = (DravonoLoader) rootView;

    return new LoaderBinding((DravonoLoader) rootView, loader);
  }
}
