// Stand-in for androidx.databinding's ViewDataBinding: the base of the generated *Binding classes.
// It maps the tagged/id'd views of an inflated layout into the bindings array, binds included
// layouts, watches Observable fields and runs executeBindings on the main thread when dirty.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";
    // root view -> its binding. Both sides are weak; the view keeps its binding alive through the
    // RootHolder listener that setRootTag adds to it (the binding itself refers to the view).
    private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings = new WeakHashMap<>();

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final FieldListener[] mLocalFieldListeners;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent;
        mRoot = root;
        mLocalFieldListeners = new FieldListener[localFieldCount];
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object component) {
        if (component == null) {
            return null;
        }
        if (!(component instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of DataBindingComponent.");
        }
        return (DataBindingComponent) component;
    }

    // ---- what the generated classes implement

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    // ---- root and lookup

    public View getRoot() {
        return mRoot;
    }

    protected void setRootTag(View view) {
        view.addOnAttachStateChangeListener(new RootHolder(this));
        synchronized (sRootBindings) {
            sRootBindings.put(view, new WeakReference<>(this));
        }
    }

    /** Lets a root view hold its binding as long as the view lives. */
    private static final class RootHolder implements View.OnAttachStateChangeListener {
        final ViewDataBinding binding;

        RootHolder(ViewDataBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (sRootBindings) {
            WeakReference<ViewDataBinding> ref = sRootBindings.get(view);
            return ref == null ? null : ref.get();
        }
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    // ---- lifecycle owner (kept for the bindings and their includes)

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    // ---- rebinding

    /** Schedules executePendingBindings on the main thread (the outermost binding does the work). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // A change made by the bindings themselves (a getter that writes its model) waits for the
        // next frame, as the library's Choreographer callback does, instead of looping at once.
        new Handler(Looper.getMainLooper()).postDelayed(mRebindRunnable, mIsExecutingPendingBindings ? 16 : 0);
    }

    /** Runs the pending bindings now; must be called on the main thread. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Runs the bindings of an included layout as part of this one's pass. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other != null) {
            other.executeBindingsInternal();
        }
    }

    /** Makes an included binding hand its rebind requests to this (containing) binding. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    // ---- observing Observable fields

    /**
     * Watches observable as local field localFieldId: its property changes go to onFieldChange and
     * rebind when that reports a change. Returns true when the watched object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener listener = mLocalFieldListeners[localFieldId];
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        if (listener != null && listener.target == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        registerTo(localFieldId, observable);
        return true;
    }

    protected void registerTo(int localFieldId, Observable observable) {
        if (observable == null) {
            return;
        }
        FieldListener listener = new FieldListener(localFieldId, observable);
        mLocalFieldListeners[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
    }

    protected boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldListeners[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.target.removeOnPropertyChangedCallback(listener);
        mLocalFieldListeners[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    private final class FieldListener extends Observable.OnPropertyChangedCallback {
        final int localFieldId;
        final Observable target;

        FieldListener(int localFieldId, Observable target) {
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            handleFieldChange(localFieldId, sender, propertyId);
        }
    }

    // ---- mapping the views of an inflated layout

    /**
     * Walks root's tree and fills an array of numBindings: the root (tag "layout/<name>_0") is 0,
     * a view tagged "binding_N" is N, a view whose id is a key of viewsWithIds goes at that value,
     * and an included bound layout (a direct child of slot P whose root tag is "layout/<name>_0",
     * listed in includes for P) is bound to its own binding and stored at its index.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already the root of a binding
        }
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        if (!isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            return; // the root of another bound layout not listed as an include: not ours
        }
        int index = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            index = parseIndex(tag, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && bindInclude(component, child, bindings, includes, index)) {
                continue;
            }
            mapView(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(DataBindingComponent component, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        if (parentIndex >= includes.layouts.length || includes.layouts[parentIndex] == null) {
            return false;
        }
        Object tag = child.getTag();
        String[] names = includes.layouts[parentIndex];
        for (int j = 0; j < names.length; j++) {
            if ((LAYOUT_TAG_PREFIX + names[j] + "_0").equals(tag)) {
                int slot = includes.indexes[parentIndex][j];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[parentIndex][j]);
                }
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return -1;
        }
    }

    /** The bound layouts a layout includes: for the view at slot P, their names, slots and ids. */
    protected static class IncludedLayouts {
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
