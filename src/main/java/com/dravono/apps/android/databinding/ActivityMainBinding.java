/*
 * Binds layout activity_main to typed fields: inflate creates the layout detached, attaches it
 * itself when asked, then calls bind. bind looks up bottom navigation, drawer content, drawer
 * footer, drawer header and scan button in that order and stops at the first id not found,
 * throwing a NullPointerException that names it. The root itself must be a DrawerLayout; it is
 * cast rather than looked up, and is stored both as the root and as drawerLayout, so getRoot and
 * drawerLayout give the same object.
 */
package com.dravono.apps.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dravono.apps.android.ui.main.menu.SideMenuComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dravono.apps.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout activity_main: the views its callers read.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Found by id and assigned to this type; a view of another class under drawer_content fails with
   * a ClassCastException in bind.
   */
  @NonNull
  public final SideMenuComposeView drawerContent;

  /**
   * Typed only as View, so any view class under drawer_footer binds.
   */
  @NonNull
  public final View drawerFooter;

  @NonNull
  public final View drawerHeader;

  /**
   * Not looked up by id: it is the root view itself.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialButton scanButton;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; no field is ever
   * null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull SideMenuComposeView drawerContent,
      @NonNull View drawerFooter,
      @NonNull View drawerHeader,
      @NonNull DrawerLayout drawerLayout,
      @NonNull MaterialButton scanButton) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.drawerContent = drawerContent;
    this.drawerFooter = drawerFooter;
    this.drawerHeader = drawerHeader;
    this.drawerLayout = drawerLayout;
    this.scanButton = scanButton;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach false so that root is the DrawerLayout itself, which bind casts;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id holding the id just tried, so later
    // lookups are skipped.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.drawer_content;
      SideMenuComposeView drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = R.id.drawer_footer;
      View drawerFooter = ViewBindings.findChildViewById(rootView, id);
      if (drawerFooter == null) {
        break missingId;
      }

      id = R.id.drawer_header;
      View drawerHeader = ViewBindings.findChildViewById(rootView, id);
      if (drawerHeader == null) {
        break missingId;
      }

      // The cast happens here, before scan_button is checked, so a root that is not a DrawerLayout
      // throws a ClassCastException even when scan_button is also missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.scan_button;
      MaterialButton scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      // The root is cast again, so the rootView and drawerLayout arguments are the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomNavigation, drawerContent, drawerFooter, drawerHeader, drawerLayout, scanButton);
    }
    // Reached only through a break; id was set just before the lookup that returned null, so the
    // message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
