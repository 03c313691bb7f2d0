// Stand-in for androidx.databinding's DataBinderMapper: maps a layout id (and its root tag) to the
// generated binding class; the app's com.lanletec.shiftsync.DataBinderMapperImpl extends it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** Mappers of libraries whose layouts this one may bind too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
