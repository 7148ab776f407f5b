package androidx.databinding;

/**
 * Holder under the name the shrunk sources use for DataBindingUtil's mapper field: the module's
 * DataBinderMapperImpl (the data-bound tracker layouts).
 */
public final class d_2 {
    private d_2() {
    }

    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();
}
