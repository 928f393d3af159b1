/*
 * A small stand-in for androidx.databinding:databinding-runtime (ViewDataBinding), which no
 * registry serves. Written from the callers: the committed generated bindings under
 * com.daldatec.malaysia.databinding, com.daldatec.malaysia.DataBinderMapperImpl and
 * BaseRecyclerViewAdapterHelper 3.0.14.
 *
 * Layout convention (what mapBindings expects of a data-bound layout in res/layout):
 *  - The root view of the layout has android:tag="layout/<layout_name>_0", e.g.
 *    "layout/fragment_home_0" or "layout/dialog_terms_2_0". The app mapper refuses any other
 *    tag. The root always fills slot 0 of the bindings array.
 *  - A view that the generated code reaches by slot but that has no id in sViewsWithIds carries
 *    android:tag="binding_<N>", N being its slot (e.g. "binding_1").
 *  - A view with an android:id listed in sViewsWithIds fills the slot mapped to that id. When an
 *    id occurs twice, the first view in document order wins.
 *  - An <include> of a data-bound layout sits directly inside a view that has a slot (the root,
 *    a "binding_N" view or a view with a listed id) and gives the include an android:id. The
 *    included layout's root has its own "layout/<included_name>_0" tag; that child is bound with
 *    DataBindingUtil.bind and its binding fills the slot named by IncludedLayouts. The included
 *    layout must have a single root view (no <merge>).
 *  - Views inside an included binding belong to that binding, not to the outer one.
 *
 * Rebinding is synchronous: requestRebind runs executePendingBindings at once when called on the
 * main thread, and posts it to the main Looper otherwise. A contained (included) binding hands its
 * rebind requests to the binding that contains it.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewDataBinding {

    /**
     * Key of the keyed view tag that links a root view to its binding. setTag(int, Object) wants
     * a key whose top byte is 2 or more; package 0x02 holds no resources here (the framework is
     * 0x01, the app and its libraries 0x7f), so it cannot clash with a real id.
     */
    static final int BINDING_TAG_KEY = 0x02DB0001;

    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mExecuting;
    private boolean mRebindAgain;
    private boolean mRebindPosted;
    private boolean mDirty = true;
    private final java.util.List<ViewDataBinding> mContained = new java.util.ArrayList<>();

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mRebindPosted = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        toComponent(bindingComponent);
        mRoot = root;
        // localFieldCount sizes the observers of the generated code's local fields; the bindings
        // here observe nothing, so it is not kept.
    }

    /** The outermost view of the layout. */
    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /*
     * The defaults below serve a binding that holds no variables: it is dirty until bound once,
     * and its contained (included) bindings follow it. Generated code with variables overrides
     * them.
     */

    /** Marks every expression dirty and asks for a rebind. */
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        for (ViewDataBinding included : mContained) {
            included.invalidateAll();
        }
        requestRebind();
    }

    /** True while some expression still has to be bound. */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirty) {
                return true;
            }
        }
        for (ViewDataBinding included : mContained) {
            if (included.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    /** Sets a layout variable by its BR id; false if the layout has no such variable. */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    /** Called when an observed local field reports a change; true if that dirtied the binding. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Writes the dirty expressions into the views. Runs only through executePendingBindings. */
    protected void executeBindings() {
        synchronized (this) {
            mDirty = false;
        }
        for (ViewDataBinding included : mContained) {
            executeBindingsOn(included);
        }
    }

    /** Binds whatever is pending now, on the calling thread. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            // A change made while binding: run once more when this pass ends.
            mRebindAgain = true;
            return;
        }
        mExecuting = true;
        try {
            do {
                mRebindAgain = false;
                if (hasPendingBindings()) {
                    executeBindings();
                }
            } while (mRebindAgain);
        } finally {
            mExecuting = false;
        }
    }

    /** Runs the pending bindings of a child binding as part of this one's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** Schedules executePendingBindings: now on the main thread, else posted to it. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            executePendingBindings();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

    /** Makes an included binding part of this one: its rebinds run through this binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
            mContained.add(included);
        }
    }

    /** Links the root view to this binding, so that DataBindingUtil.getBinding finds it. */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    /**
     * Stores the owner. Bindings here observe no LiveData, so the owner does not gate rebinds.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (ViewDataBinding included : mContained) {
            included.setLifecycleOwner(lifecycleOwner);
        }
    }

    /** The binding a root view was linked to by setRootTag, or null. */
    @Nullable
    static ViewDataBinding getBinding(@Nullable View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    /** Used by the generated XxxBinding.inflate methods. */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                toComponent(bindingComponent));
    }

    /** Used by the generated XxxBinding.bind methods. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(toComponent(bindingComponent), view, layoutId);
    }

    private static DataBindingComponent toComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("Not a DataBindingComponent: " + bindingComponent);
        }
        return (DataBindingComponent) bindingComponent;
    }

    /**
     * Walks the view tree under root and returns the bindings array: slot 0 holds root, views
     * tagged "binding_N" slot N, views with an id in viewsWithIds the slot mapped to that id, and
     * included data-bound layouts the binding made for them (see the convention at the top).
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, @Nullable IncludedLayouts includes,
            @Nullable SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        put(bindings, 0, root);
        mapChildren(bindingComponent, root, 0, bindings, includes, viewsWithIds);
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (getBinding(view) != null) {
            // The root of a binding made earlier: its views are not ours.
            return;
        }
        int slot = -1;
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            String number = ((String) tag).substring(BINDING_TAG_PREFIX.length());
            try {
                slot = Integer.parseInt(number);
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("Bad binding tag: " + tag, e);
            }
            put(bindings, slot, view);
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0) {
                put(bindings, slot, view);
            }
        }
        mapChildren(component, view, slot, bindings, includes, viewsWithIds);
    }

    private static void mapChildren(DataBindingComponent component, View view, int slot,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!bindInclude(component, child, slot, bindings, includes)) {
                mapView(component, child, bindings, includes, viewsWithIds);
            }
        }
    }

    /** Binds child if it is the root of a layout included in the view at parentSlot. */
    private static boolean bindInclude(DataBindingComponent component, View child, int parentSlot,
            Object[] bindings, IncludedLayouts includes) {
        if (includes == null || parentSlot < 0 || parentSlot >= includes.layouts.length
                || includes.layouts[parentSlot] == null) {
            return false;
        }
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return false;
        }
        String text = (String) tag;
        if (!text.startsWith(LAYOUT_TAG_PREFIX) || !text.endsWith("_0")) {
            return false;
        }
        String name = text.substring(LAYOUT_TAG_PREFIX.length(), text.length() - 2);
        String[] names = includes.layouts[parentSlot];
        for (int i = 0; i < names.length; i++) {
            int target = includes.indexes[parentSlot][i];
            if (name.equals(names[i]) && bindings[target] == null) {
                ViewDataBinding binding = DataBindingUtil.bind(component, child,
                        includes.layoutIds[parentSlot][i]);
                if (binding == null) {
                    throw new IllegalStateException("No binding for included layout " + name);
                }
                bindings[target] = binding;
                return true;
            }
        }
        return false;
    }

    private static void put(Object[] bindings, int slot, View view) {
        if (slot < 0 || slot >= bindings.length) {
            throw new IllegalArgumentException("View " + view + " maps to slot " + slot
                    + ", but the binding has only " + bindings.length + " slots");
        }
        if (bindings[slot] == null) {
            bindings[slot] = view;
        }
    }

    /**
     * The data-bound layouts included in each slot's view: for slot i, layouts[i][k] is the
     * included layout's name, indexes[i][k] the slot its binding fills and layoutIds[i][k] its
     * R.layout id.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
