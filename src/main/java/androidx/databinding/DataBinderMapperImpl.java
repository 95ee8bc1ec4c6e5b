package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It hands every layout to the app's mapper, which collects the modules'
 * mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velmemex.educationapp.DataBinderMapperImpl());
  }
}
