package androidx.databinding;

/**
 * The app's mapper, as the data-binding build generates it: the entrance module's mapper, which
 * brings in every other module's mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // TODO restore when com.galbedor.entrance.DataBinderMapperImpl (still excluded: the bindings it
        // names need view models and adapters not yet in the build) compiles:
        // addMapper(new com.galbedor.entrance.DataBinderMapperImpl());
    }
}
