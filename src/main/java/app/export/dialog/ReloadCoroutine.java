/*
 * Starts the export automatically when the export dialog is set up for the first time. p rethrows
 * a failure result, then calls onExportClick only if isFirstInit is true. With false it does
 * nothing beyond returning Unit.
 */
package app.export.dialog;

import extensions.ViewExtensions;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class ReloadCoroutine extends mn.h_2 implements qn.p_2<Object, Object, Object> {
    public final /* synthetic */ boolean $isFirstInit;
    public final /* synthetic */ ExportFileDialog this$0;

    /**
     * The flag is the last constructor parameter, after the continuation. k passes it in that same
     * position when it makes a copy.
     */
    public ReloadCoroutine(ExportFileDialog exportFileDialog, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$isFirstInit = z;
        this.this$0 = exportFileDialog;
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        boolean z = this.$isFirstInit;
        return new ReloadCoroutine(this.this$0, continuation, z);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ReloadCoroutine) k((CoroutineScope) obj, (Continuation) obj2)).p(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        if (this.$isFirstInit) {
            int i = ExportFileDialog.DEFAULT_EXPORT_TYPE;
            this.this$0.onExportClick();
        }
        return Unit.INSTANCE;
    }
}
