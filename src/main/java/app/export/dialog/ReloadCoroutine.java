package app.export.dialog;

import extensions.ViewExtensions;

public final class ReloadCoroutine extends mn.h_2 implements qn.p_2 {
    public final /* synthetic */ boolean $isFirstInit;
    public final /* synthetic */ ExportFileDialog this$0;

    /**
     * The flag is the last parameter here, after the continuation, unlike the other coroutines in
     * this package.
     */
    public ReloadCoroutine(ExportFileDialog exportFileDialog, kn.g_2 continuation, boolean z) {
        super(2, continuation);
        this.$isFirstInit = z;
        this.this$0 = exportFileDialog;
    }

    @Override
    public final kn.g_2 k(Object obj, kn.g_2 continuation) {
        boolean z = this.$isFirstInit;
        return new ReloadCoroutine(this.this$0, continuation, z);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ReloadCoroutine) k((ao.y_2) obj, (kn.g_2) obj2)).p(hn.m_2.a);
    }

    @Override
    public final Object p(Object obj) {
        ViewExtensions.throwOnFailure(obj);
        // Only the first init starts an export; later runs return without doing anything.
        if (this.$isFirstInit) {
            int i = ExportFileDialog.DEFAULT_EXPORT_TYPE;
            this.this$0.onExportClick();
        }
        return hn.m_2.a;
    }
}
