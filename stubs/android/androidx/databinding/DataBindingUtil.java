/*
 * A small stand-in for androidx.databinding:databinding-runtime (DataBindingUtil), which no
 * registry serves. Written from the callers: the app's activities, fragments and adapters, the
 * committed generated bindings and BaseRecyclerViewAdapterHelper 3.0.14.
 *
 * The mapper: the layout-to-binding tables are generated into the app as
 * com.daldatec.malaysia.DataBinderMapperImpl. On first use this class loads that class by name
 * (APP_MAPPER) into a MergedDataBinderMapper, which also pulls in the mappers it lists in
 * collectDependencies(). Layout tag rules: see ViewDataBinding.
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {

    /** The mapper generated for the app module. */
    static final String APP_MAPPER = "com.daldatec.malaysia.DataBinderMapperImpl";

    private static DataBinderMapper sMapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (sMapper == null) {
            MergedDataBinderMapper merged = new MergedDataBinderMapper();
            merged.addMapper(APP_MAPPER);
            sMapper = merged;
        }
        return sMapper;
    }

    /** The app declares no binding adapters, so there is no default component. */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Inflates layoutId and returns its binding (null if it is not a data-bound layout). */
    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, null);
    }

    static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent component) {
        boolean attach = parent != null && attachToParent;
        int firstNew = attach ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attach) {
            return bindToAddedViews(component, parent, firstNew, layoutId);
        }
        return bind(component, view, layoutId);
    }

    /** Sets the activity's content to layoutId and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
            int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(null, content, 0, layoutId);
    }

    /**
     * The binding of an inflated layout root: the one it already has, else a new one made from
     * its "layout/<name>_0" tag. Throws IllegalArgumentException for a view of no bound layout.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        T existing = getBinding(root);
        if (existing != null) {
            return existing;
        }
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? mapper().getLayoutId((String) tag) : 0;
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not the root of a data-bound layout; tag: "
                    + tag);
        }
        return (T) mapper().getDataBinder(null, root, layoutId);
    }

    /** The binding whose root is view, or null. */
    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root,
            int layoutId) {
        return (T) mapper().getDataBinder(component, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int first, int layoutId) {
        int count = parent.getChildCount() - first;
        if (count == 1) {
            return bind(component, parent.getChildAt(first), layoutId);
        }
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = parent.getChildAt(first + i);
        }
        return (T) mapper().getDataBinder(component, views, layoutId);
    }
}
