/*
 * Binds the fragment_program_filter layout. Its FrameLayout root holds an agenda tab row, the
 * ViewPager2 content, error and loading views, a toolbar, an included filter bottom sheet, a touch
 * interceptor, a shadow view and the AI assistant button. Both inflate overloads inflate detached
 * and then run bind, which looks up every view by id among the root's descendants in a fixed order
 * and stops at the first missing one with a NullPointerException naming it. The loading and filter
 * sheet views come from included layouts, so bind wraps them in their own bindings instead of
 * keeping the bare views.
 */
package com.dravono.feature.sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.databinding.FilterBottomSheetIncludedBinding;
import com.dravono.apps.R;
import com.dravono.apps.core.ui.compose.components.lottie.LottieErrorComposeView;
import com.dravono.apps.feature.sessions.list.ui.AgendaTabRowComposeView;
import com.google.android.material.appbar.MaterialToolbar;
import com.dravono.apps.feature.aiassistant.AiAssistantButtonComposeView;

/**
 * View binding of layout fragment_program_filter: the views its callers read.
 */
public final class FragmentProgramFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AgendaTabRowComposeView agendaTabRow;

  @NonNull
  public final ViewPager2 content;

  @NonNull
  public final LottieErrorComposeView errorView;

  /**
   * A nested binding built from the view with id loading, not the view itself.
   */
  @NonNull
  public final LoadingBinding loading;

  @NonNull
  public final MaterialToolbar toolbarView;

  @NonNull
  public final FilterBottomSheetIncludedBinding filtersBottomSheetIncluded;

  @NonNull
  public final View touchInterceptor;

  @NonNull
  public final View shadow;

  @NonNull
  public final AiAssistantButtonComposeView aiAssistantButton;

  private FragmentProgramFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AgendaTabRowComposeView agendaTabRow,
      @NonNull ViewPager2 content,
      @NonNull LottieErrorComposeView errorView,
      @NonNull LoadingBinding loading,
      @NonNull MaterialToolbar toolbarView,
      @NonNull FilterBottomSheetIncludedBinding filtersBottomSheetIncluded,
      @NonNull View touchInterceptor,
      @NonNull View shadow,
      @NonNull AiAssistantButtonComposeView aiAssistantButton) {
    this.rootView = rootView;
    this.agendaTabRow = agendaTabRow;
    this.content = content;
    this.errorView = errorView;
    this.loading = loading;
    this.toolbarView = toolbarView;
    this.filtersBottomSheetIncluded = filtersBottomSheetIncluded;
    this.touchInterceptor = touchInterceptor;
    this.shadow = shadow;
    this.aiAssistantButton = aiAssistantButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached, with parent used only for layout params; attaching happens
    // afterwards by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_program_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramFilterBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the missing view; the first null
    // leaves the labelled block and skips the remaining lookups.
    int id;
    missingId: {
      id = R.id.agenda_tab_row;
      AgendaTabRowComposeView agendaTabRow = ViewBindings.findChildViewById(rootView, id);
      if (agendaTabRow == null) {
        break missingId;
      }

      id = R.id.content;
      ViewPager2 content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_view;
      LottieErrorComposeView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include's id is looked up as a plain View and only then wrapped by
      // LoadingBinding.bind, so a missing include is reported under the id loading.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingBinding loading = LoadingBinding.bind(loadingView);

      id = R.id.toolbar_view;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      id = R.id.filters_bottom_sheet_included;
      View filtersBottomSheetIncluded = ViewBindings.findChildViewById(rootView, id);
      if (filtersBottomSheetIncluded == null) {
        break missingId;
      }
      // The local is named binding_ so that the found View and its wrapping
      // FilterBottomSheetIncludedBinding stay apart; only the binding is stored.
      FilterBottomSheetIncludedBinding binding_filtersBottomSheetIncluded = FilterBottomSheetIncludedBinding.bind(filtersBottomSheetIncluded);

      id = R.id.touch_interceptor;
      View touchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptor == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.ai_assistant_button;
      AiAssistantButtonComposeView aiAssistantButton = ViewBindings.findChildViewById(rootView, id);
      if (aiAssistantButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here and throws ClassCastException if it is another kind
      // of view.
      return new FragmentProgramFilterBinding((FrameLayout) rootView, agendaTabRow, content, errorView, loading,
          toolbarView, binding_filtersBottomSheetIncluded, touchInterceptor, shadow, aiAssistantButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
