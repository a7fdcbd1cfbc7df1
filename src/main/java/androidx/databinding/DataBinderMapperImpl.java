package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil looks up by name. It only hands the work to this
 * module's mapper, which in turn lists the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ja.fma.DataBinderMapperImpl());
    }
}
