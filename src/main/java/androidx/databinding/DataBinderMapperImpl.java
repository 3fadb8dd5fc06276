package androidx.databinding;

/**
 * The app's mapper, as the data-binding build generates it: the entrance module's mapper, which
 * brings in every other module's mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name while some modules' bindings are still out of the build: each mapper that is
        // in the build is loaded; the entrance mapper collects all of them once it compiles.
        addMapper("com.galbedor.entrance.DataBinderMapperImpl");
        addMapper("com.galbedor.base.DataBinderMapperImpl");
        addMapper("com.galbedor.login.LoginDataBinderMapper");
        addMapper("com.galbedor.me.MeDataBinderMapper");
        addMapper("com.galbedor.patrol.PatrolDataBinderMapper");
        addMapper("com.galbedor.visit.VisitDataBinderMapper");
        addMapper("com.galbedor.simplework.SimpleWorkDataBinderMapper");
    }
}
