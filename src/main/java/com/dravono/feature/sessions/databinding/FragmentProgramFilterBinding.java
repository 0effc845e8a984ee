package com.dravono.feature.sessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;

/**
 * View binding of layout fragment_program_filter: the views its callers read.
 */
public final class FragmentProgramFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View agendaTabRow;

  @NonNull
  public final RecyclerView content;

  @NonNull
  public final FrameLayout errorView;

  @NonNull
  public final LoadingBinding loading;

  private FragmentProgramFilterBinding(@NonNull FrameLayout rootView,
      @NonNull View agendaTabRow,
      @NonNull RecyclerView content,
      @NonNull FrameLayout errorView,
      @NonNull LoadingBinding loading) {
    this.rootView = rootView;
    this.agendaTabRow = agendaTabRow;
    this.content = content;
    this.errorView = errorView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgramFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgramFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_program_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgramFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agenda_tab_row;
      View agendaTabRow = ViewBindings.findChildViewById(rootView, id);
      if (agendaTabRow == null) {
        break missingId;
      }

      id = R.id.content;
      RecyclerView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.error_view;
      FrameLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.loading;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingBinding loading = LoadingBinding.bind(loadingView);

      return new FragmentProgramFilterBinding((FrameLayout) rootView, agendaTabRow, content, errorView, loading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
