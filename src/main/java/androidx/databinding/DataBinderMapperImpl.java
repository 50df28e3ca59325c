package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, normally written by the binding compiler: it adds
 * the app's mapper, which brings in the base adapters' mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seltavik.ld.dict.DataBinderMapperImpl());
    }
}
