/*
 * Merges the data binding mappers of lib_main and lib_login into one mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.lib_main.DataBinderMapperImpl());
    addMapper(new com.example.lib_login.DataBinderMapperImpl());
  }
}
