package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It hands every layout to the app's mapper, which collects the modules'
 * mappers. Until every module is in the build, the main module's mapper (base, res and MVVMHabit below it) stands in
 * for the app's one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velmemex.main.DataBinderMapperImpl());
    addMapper(new com.velmemex.user.DataBinderMapperImpl());
    addMapper(new com.velmemex.home.DataBinderMapperImpl());
    addMapper(new com.velmemex.exam.DataBinderMapperImpl());
    addMapper(new com.velmemex.live.DataBinderMapperImpl());
    addMapper(new com.velmemex.course.DataBinderMapperImpl());
  }
}
