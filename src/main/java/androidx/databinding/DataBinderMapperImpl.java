package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil loads by this name, which the data-binding compiler writes
 * per app: it adds this app's own mapper to the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.minotix.larepublica.DataBinderMapperImpl());
    }
}
