/*
 * A coroutine body that sets the dialog's drop-down arrow back to not selected, the reverse of
 * what the type-popup click does. invoke builds a fresh copy through create and runs it at once.
 */
package app.common;

import kotlinx.coroutines.CoroutineScope;

import app.binding.DialogTypeBloodSugarBinding;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import results.ViewExtensions;

import suspending.SuspendLambda;

import functions.Function2;

public final class ClearSelectedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BloodSugarTypeDialog dialog;

    public ClearSelectedContinuation(BloodSugarTypeDialog dialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        // Runs the new copy synchronously with Unit as its input and returns Unit, whatever
        // invokeSuspend yields.
        ClearSelectedContinuation created = (ClearSelectedContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(java.lang.Object obj, Continuation continuation) {
        return new ClearSelectedContinuation(this.dialog, continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        ViewExtensions.checkResult(obj);
        ((DialogTypeBloodSugarBinding) this.dialog.getBinding()).ivDropDown.setSelected(false);
        return Unit.INSTANCE;
    }
}
