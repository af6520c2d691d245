package android.databinding;

/**
 * The mapper DataBindingUtil creates: it joins this app's mapper, which brings in the base
 * adapters library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in android.databinding can construct it.
   */
  DataBinderMapperImpl() {
    addMapper(new cn.com.solvovex.loquat.DataBinderMapperImpl());
  }
}
