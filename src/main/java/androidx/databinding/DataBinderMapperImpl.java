/*
 * Adds the app package's mapper at construction, so merged lookups also consult its layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app's own mapper, which adds its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.live.gps.route.traffic.finder.DataBinderMapperImpl());
  }
}
