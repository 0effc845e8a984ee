/*
 * Holds typed references to the views of the filter_bottom_sheet layout, so callers look each one
 * up by id only once. Both inflate methods inflate the layout and pass its root to bind. bind
 * finds each required child, wraps the included sheet in its own FilterBottomSheetIncludedBinding,
 * and throws if any view is absent. The layout's root must be a FrameLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.dravono.apps.feature.aiassistant.AiAssistantButtonComposeView;

/**
 * View binding of layout filter_bottom_sheet: the views its callers read.
 */
public final class FilterBottomSheetBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AiAssistantButtonComposeView aiAssistantButton;

  @NonNull
  public final FrameLayout content;

  /**
   * A nested binding over the included sheet layout, giving access to that layout's own views.
   */
  @NonNull
  public final FilterBottomSheetIncludedBinding filtersBottomSheetIncluded;

  @NonNull
  public final View shadow;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final View touchInterceptor;

  private FilterBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AiAssistantButtonComposeView aiAssistantButton,
      @NonNull FrameLayout content,
      @NonNull FilterBottomSheetIncludedBinding filtersBottomSheetIncluded,
      @NonNull View shadow,
      @NonNull MaterialToolbar toolbarView,
      @NonNull View touchInterceptor) {
    this.rootView = rootView;
    this.aiAssistantButton = aiAssistantButton;
    this.content = content;
    this.filtersBottomSheetIncluded = filtersBottomSheetIncluded;
    this.shadow = shadow;
    this.toolbarView = toolbarView;
    this.touchInterceptor = touchInterceptor;
  }

  /**
   * This is the view to add to a parent or to set as screen content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated detached, so the returned root is the layout's own view rather
    // than the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.filter_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.ai_assistant_button;
      AiAssistantButtonComposeView aiAssistantButton = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantButton == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.filters_bottom_sheet_included;
      View filtersBottomSheetIncluded = ViewBindings.findChildViewById(rootView, id);
      if (filtersBottomSheetIncluded == null) {
        break missingId;
      }
      // The included view is bound at once; its own bind throws if one of its children is missing.
      FilterBottomSheetIncludedBinding binding_filtersBottomSheetIncluded = FilterBottomSheetIncludedBinding.bind(filtersBottomSheetIncluded);

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.touch_interceptor;
      View touchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptor == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, otherwise a ClassCastException is thrown.
      return new FilterBottomSheetBinding((FrameLayout) rootView, aiAssistantButton, content, binding_filtersBottomSheetIncluded, shadow, toolbarView, touchInterceptor);
    }
    // getResourceName gives the full "package:id/name" form, so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
