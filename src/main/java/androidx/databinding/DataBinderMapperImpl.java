package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: as the data-binding compiler writes it, a
 * MergedDataBinderMapper holding the app module's mapper (which in turn adds the base adapters').
 * The app's mapper is named by its package, so the runtime loads it by name on the first lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.obrinex.compressvideo");
    }
}
