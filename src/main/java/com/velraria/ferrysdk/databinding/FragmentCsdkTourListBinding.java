/*
 * Holds a nested navbar binding, a RecyclerView, a StatefulLayout, a LinearLayout and a TextView
 * from one layout. The navbar field is itself a binding for an included layout rather than a view,
 * so the navbar's own views are reached through its fields.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCsdkTourListBinding extends ViewDataBinding {
  /**
   * Filled from the include slot by the subclass, which forwards lifecycle, invalidation and
   * execution to it.
   */
  @NonNull
  public final LayoutFerryNavbarBinding layoutNavbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.gturedi.views.StatefulLayout stateful;

  @NonNull
  public final android.widget.LinearLayout tvNotesContainer;

  @NonNull
  public final android.widget.TextView tvScheduleNotes;

  /**
   * Stores the five references as given; the local field count goes to ViewDataBinding.
   */
  protected FragmentCsdkTourListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutFerryNavbarBinding layoutNavbar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.gturedi.views.StatefulLayout stateful,
      android.widget.LinearLayout tvNotesContainer,
      android.widget.TextView tvScheduleNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNavbar = layoutNavbar;
    this.recyclerView = recyclerView;
    this.stateful = stateful;
    this.tvNotesContainer = tvNotesContainer;
    this.tvScheduleNotes = tvScheduleNotes;
  }
}
