package androidx.databinding;

/**
 * The app-wide mapper DataBindingUtil creates; it merges the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Lookups fall through to the app module's generated mapper.
    addMapper(new top.jplayer.kbjp.DataBinderMapperImpl());
  }
}
