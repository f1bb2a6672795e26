/*
 * Wraps the main filters screen, rooted in a CoordinatorLayout, in a ViewBinding that exposes
 * seven child views: an app bar with its collapsing layout, a backdrop image and a toolbar, a
 * no-data image, the rv_home list and a SwipeRefreshLayout. Inflation flows through inflate into
 * bind. bind looks up each id below the root in a fixed order and either builds the binding from
 * all seven views or throws with the name of the first id it could not find. The fields are final
 * and assigned once, so a binding's views never change after bind returns.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.calvifen.app.uploadsteerzy.R;

public final class LayoutMainFiltersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout ioexampleAppbar;

  @NonNull
  public final ImageView ioexampleBackdrop;

  @NonNull
  public final CollapsingToolbarLayout ioexampleCollapsing;

  /**
   * This is the androidx.appcompat Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar ioexampleToolbar;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private LayoutMainFiltersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout ioexampleAppbar, @NonNull ImageView ioexampleBackdrop,
      @NonNull CollapsingToolbarLayout ioexampleCollapsing, @NonNull Toolbar ioexampleToolbar,
      @NonNull ImageView ivNoData, @NonNull RecyclerView rvHome,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.ioexampleAppbar = ioexampleAppbar;
    this.ioexampleBackdrop = ioexampleBackdrop;
    this.ioexampleCollapsing = ioexampleCollapsing;
    this.ioexampleToolbar = ioexampleToolbar;
    this.ivNoData = ivNoData;
    this.rvHome = rvHome;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout_ attributes have no parent to resolve
    // against and the tree stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and then added by hand, so the parent's layout parameters
    // apply either way; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_main_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFiltersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups stop at the first null. A layout lacking both iv_no_data and rv_home reports only
    // iv_no_data, because it is checked first.
    missingId: {
      id = R.id.ioexample_appbar;
      // ViewBindings.findChildViewById searches the root's descendants but not the root itself. An
      // id placed only on the CoordinatorLayout counts as missing, and a root that is not a
      // ViewGroup makes this first lookup fail.
      AppBarLayout ioexampleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (ioexampleAppbar == null) {
        break missingId;
      }

      id = R.id.ioexample_backdrop;
      ImageView ioexampleBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (ioexampleBackdrop == null) {
        break missingId;
      }

      id = R.id.ioexample_collapsing;
      CollapsingToolbarLayout ioexampleCollapsing = ViewBindings.findChildViewById(rootView, id);
      if (ioexampleCollapsing == null) {
        break missingId;
      }

      id = R.id.ioexample_toolbar;
      Toolbar ioexampleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ioexampleToolbar == null) {
        break missingId;
      }

      id = R.id.iv_no_data;
      ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.rv_home;
      RecyclerView rvHome = ViewBindings.findChildViewById(rootView, id);
      if (rvHome == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException, rather than the missing-view error, when the root is
      // not a CoordinatorLayout.
      return new LayoutMainFiltersBinding((CoordinatorLayout) rootView, ioexampleAppbar,
          ioexampleBackdrop, ioexampleCollapsing, ioexampleToolbar, ivNoData, rvHome, swipeRefresh);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
