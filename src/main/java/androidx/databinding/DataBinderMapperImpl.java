/*
 * Merges the donkey and mybase packages' binding mappers so one lookup serves both.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.gallerel.donkey.DataBinderMapperImpl());
    addMapper(new com.gallerel.mybase.DataBinderMapperImpl());
  }
}
