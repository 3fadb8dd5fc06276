// Stand-in for the unserved androidx.databinding runtime: maps a layout to its binding class.
// Each module's generated mapper extends it; MergedDataBinderMapper chains them.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Returns the binding for a layout of this mapper, or null for a layout it does not know. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Returns the layout id for a root tag "layout/<name>_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers this one needs, added to the chain with it. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
