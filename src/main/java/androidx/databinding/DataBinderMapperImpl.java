package androidx.databinding;

/** Looked up by DataBindingUtil's static initializer; generated per app in a Gradle build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorlatix.onSite.DataBinderMapperImpl());
    }
}
