/*
 * Abstract holder for a foldable booking row, made of a FoldingCell root plus two nested bindings:
 * one for the folded booking title and one for the expanded booking content. All three are public
 * final fields set once in the constructor. The subclass decides how they are found and refreshed.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowCsdkFoldableBookingBinding extends ViewDataBinding {
  @NonNull
  public final com.ramotion.foldingcell.FoldingCell foldingCell;

  @NonNull
  public final LayoutCsdkBookingContentBinding ticketContent;

  @NonNull
  public final LayoutCsdkBookingTitleBinding ticketOverview;

  protected RowCsdkFoldableBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ramotion.foldingcell.FoldingCell foldingCell,
      LayoutCsdkBookingContentBinding ticketContent,
      LayoutCsdkBookingTitleBinding ticketOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldingCell = foldingCell;
    this.ticketContent = ticketContent;
    this.ticketOverview = ticketOverview;
  }
}
