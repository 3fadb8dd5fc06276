/*
 * Sets up the merged data-binding mapper with one registered mapper, the one from the entrance
 * module.
 */
package androidx.databinding;

/**
 * The app's mapper, as the data-binding build generates it: the entrance module's mapper, which
 * brings in every other module's mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galbedor.entrance.DataBinderMapperImpl());
    }
}
