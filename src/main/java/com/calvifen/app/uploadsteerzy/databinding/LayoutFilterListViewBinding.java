/*
 * Plain view binding for layout_filter_list_view that does not use the data binding runtime.
 * inflate builds the tree and passes it to bind, which looks up both ListViews by id and throws if
 * either is missing. The root view is cast to RelativeLayout and returned by getRoot.
 */
package com.calvifen.app.uploadsteerzy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvifen.app.uploadsteerzy.R;

public final class LayoutFilterListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final ListView lvList1;

  private LayoutFilterListViewBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvList,
      @NonNull ListView lvList1) {
    this.rootView = rootView;
    this.lvList = lvList;
    this.lvList1 = lvList1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates without attaching, so the parent can still supply layout params, and
    // the view is then added by hand below.
    View root = inflater.inflate(R.layout.layout_filter_list_view, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterListViewBinding bind(@NonNull View rootView) {
    // On the first child that is not found, fall through and report its id.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it holds the id that failed. For
      // example, if only lv_list1 is missing, the error message names lv_list1.
      id = R.id.lv_list;
      ListView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.lv_list1;
      ListView lvList1 = ViewBindings.findChildViewById(rootView, id);
      if (lvList1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws a ClassCastException if the root
      // is not a RelativeLayout.
      return new LayoutFilterListViewBinding((RelativeLayout) rootView, lvList, lvList1);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
