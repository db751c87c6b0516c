/*
 * Mapper that DataBindingUtil loads by name; its constructor registers the app's own mapper, so
 * lookups for the app's layouts resolve.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates in the app: the merged mapper that DataBindingUtil
 * loads by name. The app mapper brings in the baselib, common.data and adapter mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dallenia.star.DataBinderMapperImpl());
  }
}
