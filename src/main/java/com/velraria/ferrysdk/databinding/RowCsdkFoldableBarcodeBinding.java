/*
 * Abstract holder for a foldable ticket row, made of the FoldingCell root plus two nested
 * bindings: one for the folded title and one for the expanded barcode content. All three are
 * public final fields assigned once in the constructor. The subclass decides how they are found
 * and kept in sync.
 */
package com.velraria.ferrysdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RowCsdkFoldableBarcodeBinding extends ViewDataBinding {
  @NonNull
  public final com.ramotion.foldingcell.FoldingCell foldingCell;

  @NonNull
  public final LayoutCsdkBarcodeContentBinding ticketContent;

  @NonNull
  public final LayoutCsdkBarcodeTitleBinding ticketOverview;

  protected RowCsdkFoldableBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.ramotion.foldingcell.FoldingCell foldingCell,
      LayoutCsdkBarcodeContentBinding ticketContent,
      LayoutCsdkBarcodeTitleBinding ticketOverview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.foldingCell = foldingCell;
    this.ticketContent = ticketContent;
    this.ticketOverview = ticketOverview;
  }
}
