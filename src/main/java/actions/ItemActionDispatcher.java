package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.home.records.BloodPressureItemBinder;

/**
 * A click on a button of a list row; kind names it and payload is the row's item. Kind 4 (the
 * question icon of a pressure category row) hands the category to the list's listener.
 */
public final class ItemActionDispatcher implements Function1 {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ItemActionDispatcher(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            case 4:
            default: {
                Function1 listener = ((BloodPressureItemBinder) this.target).listener;
                if (listener != null) {
                    listener.invoke(this.payload);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
