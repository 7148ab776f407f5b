package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil creates by this name (the data binding compiler
 * writes it into every app that uses data-bound layouts): it merges this module's
 * com.torvozo.bloodsugarpro.DataBinderMapperImpl, which brings in its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.torvozo.bloodsugarpro.DataBinderMapperImpl());
    }
}
