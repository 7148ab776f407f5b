/*
 * Coroutine body that shows an "already have a record" toast on a reminder dialog. invoke makes a
 * fresh instance through create, keeping the same owner, and runs invokeSuspend on it at once. The
 * body has no suspension point, so it finishes in one step and returns Unit.
 */
package app.reminder2;

import com.blood.sugar.diabetes.tracker.R;

import app.util.ToastUtils;
import kotlin.coroutines.Continuation;
import coroutine.impl.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import extensions.ViewExtensions;
import functions.Function2;
import kotlin.Unit;

public final class DuplicateRecordToast extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ReminderAddDialogFragment owner;

   public DuplicateRecordToast(ReminderAddDialogFragment owner, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      DuplicateRecordToast toast = (DuplicateRecordToast) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      toast.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new DuplicateRecordToast(this.owner, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ViewExtensions.throwOnFailure(result);
      // owner is the reminder dialog that ReminderActionLambda case 0 passes in, and the text
      // comes from a string resource rather than a literal.
      ToastUtils.showToastResource(this.owner, R.string.label_str68_you_already_have_record);
      return Unit.INSTANCE;
   }
}
