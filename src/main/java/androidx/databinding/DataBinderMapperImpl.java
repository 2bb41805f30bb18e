/*
 * Its constructor registers the app's generated mapper, so binding lookups for the app's layouts
 * reach it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: it merges the app's generated mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new co.priveria.admin.autoshkolla.DataBinderMapperImpl());
    }
}
