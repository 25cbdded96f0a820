package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil looks up (the data-binding compiler would generate
 * it): the app's mapper, which lists every module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alnoren.government.GovernmentDataBinderMapper());
    }
}
