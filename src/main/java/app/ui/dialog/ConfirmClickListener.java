/*
 * Click callback shared by both ConfirmDialog buttons; index picks the behaviour. Index 0 only
 * calls dialog.y(false, false). Any other index first calls the dialog's
 * ConfirmListener.onConfirm2() when one is set, then makes the same y call.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.Unit;
import functions.ClickListener;
import app.util.collection.KotlinLambda;
import utils.AppUtils;

public final class ConfirmClickListener extends KotlinLambda implements ClickListener {
   public final int index;
   public final ConfirmDialog dialog;

   public ConfirmClickListener(ConfirmDialog dialog, int index) {
      super(1);
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      ConfirmDialog dialog = this.dialog;

      // ConfirmDialog.initListeners passes 0 for btnCancel and 1 for btnCover, so only btnCover
      // reaches the listener.
      switch(this.index) {
      case 0:
         AppUtils.checkParameterNotNull((View)arg, "it");
         dialog.y(false, false);
         break;
      default:
         AppUtils.checkParameterNotNull((View)arg, "it");
         ConfirmListener listener = dialog.listener;
         if (listener != null) {
            listener.onConfirm2();
         }
         dialog.y(false, false);
      }
      return unit;
   }
}
