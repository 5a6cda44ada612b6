package androidx.databinding;

/** The merged mapper the build generates for the app module; DataBindingUtil creates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valsarex.coach.DataBinderMapperImpl());
  }
}
