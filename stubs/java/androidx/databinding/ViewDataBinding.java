// Stand-in for the AndroidX data-binding runtime (not served by our registry), written from what the generated classes call.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Base of the generated XxxBinding classes: finds the bound views of an inflated layout
 * (mapBindings), watches the observables that executeBindings reads (updateRegistration) and
 * runs executeBindings on the main looper after a change (requestRebind), holding back while a
 * lifecycle owner is set and not yet STARTED.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String TAG = "DataBinding";
    /** View tag key under which a root view keeps its binding (any id with a package byte >= 2 is accepted by View). */
    private static final int BINDING_TAG_KEY = 0x0DA7A001;

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = this::runScheduledRebind;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = checkAndCastToBindingComponent(bindingComponent);
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    // ---- generated subclasses implement these ----

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    // ---- public API ----

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Binding runs only while the owner is at least STARTED; pending work runs when it starts. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartObserver == null) {
                mOnStartObserver = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START) {
                        executePendingBindings();
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartObserver);
        }
    }

    /** Runs pending bindings now (those of an included binding run through the including one). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /** Stops watching every observable this binding registered on. */
    public void unbind() {
        for (int i = 0; i < mLocalFieldObservers.length; i++) {
            unregisterFrom(i);
        }
    }

    // ---- used by the generated subclasses ----

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (!isLifecycleStarted()) {
            return; // the ON_START observer runs the pending bindings
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiHandler.post(mRebindRunnable);
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    /**
     * Watches an observable read by executeBindings under a local field id; a change calls
     * onFieldChange and, if it returns true, requestRebind. Returns true when the registration changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener current = mLocalFieldObservers[localFieldId];
        if (current != null) {
            if (current.target == observable) {
                return false;
            }
            unregisterFrom(localFieldId);
        }
        FieldListener listener = new FieldListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    protected boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        mLocalFieldObservers[localFieldId] = null;
        listener.target.removeOnPropertyChangedCallback(listener);
        return true;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view, layoutId);
    }

    /**
     * Finds the views of a layout by the tags and ids the generated class expects: the root tagged
     * "layout/&lt;name&gt;_0" is slot 0, a view tagged "binding_N" is slot N, an untagged view whose id
     * is a key of viewsWithIds goes to that slot, and a child of a bound parent whose tag is
     * "layout/&lt;include&gt;_0" and which IncludedLayouts lists for that parent is bound as its own
     * binding into the slot named there. Included layouts are not entered.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapInto(bindingComponent, root, bindings, includes, viewsWithIds, true);
        checkMapped(root, bindings, includes);
        return bindings;
    }

    // ---- internals ----

    static ViewDataBinding getBinding(View view) {
        Object binding = view == null ? null : view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object component) {
        if (component == null) {
            return null;
        }
        if (!(component instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of"
                    + " DataBindingComponent, got " + component.getClass().getName());
        }
        return (DataBindingComponent) component;
    }

    private boolean isLifecycleStarted() {
        LifecycleOwner owner = mLifecycleOwner;
        return owner == null || owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    private void runScheduledRebind() {
        synchronized (this) {
            mPendingRebind = false;
        }
        if (mContainingBinding != null) {
            // posted before it was included: the including binding schedules (and minds its lifecycle)
            mContainingBinding.requestRebind();
        } else if (isLifecycleStarted()) {
            executePendingBindings();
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

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    private static void mapInto(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tagObject = view.getTag();
        String tag = tagObject instanceof String ? (String) tagObject : null;
        int index = -1;
        if (tag != null && tag.startsWith("layout")) {
            if (!isRoot) {
                return; // root of some other layout: not ours to enter
            }
            index = parseIndex(tag, tag.lastIndexOf('_') + 1);
        } else if (tag != null && tag.startsWith("binding_")) {
            index = parseIndex(tag, "binding_".length());
        }
        if (index >= 0) {
            store(bindings, index, view, tag);
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0) {
                store(bindings, slot, view, "id " + view.getId());
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && includes.layouts[index] != null
                    && bindInclude(component, child, bindings, includes, index)) {
                continue;
            }
            mapInto(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child as an included layout of the parent in slot parentIndex; false if it is not one. */
    private static boolean bindInclude(DataBindingComponent component, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        Object tagObject = child.getTag();
        if (!(tagObject instanceof String)) {
            return false;
        }
        String tag = (String) tagObject;
        int slash = tag.indexOf('/');
        int underscore = tag.lastIndexOf('_');
        if (!tag.startsWith("layout") || slash < 0 || underscore <= slash) {
            return false;
        }
        String name = tag.substring(slash + 1, underscore);
        String[] names = includes.layouts[parentIndex];
        for (int k = 0; k < names.length; k++) {
            if (name.equals(names[k])) {
                int slot = includes.indexes[parentIndex][k];
                ViewDataBinding included = DataBindingUtil.bind(component, child, includes.layoutIds[parentIndex][k]);
                store(bindings, slot, included, tag);
                return true;
            }
        }
        return false;
    }

    private static int parseIndex(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            throw new IllegalStateException("Malformed data-binding tag: " + tag, e);
        }
    }

    private static void store(Object[] bindings, int slot, Object value, String what) {
        if (slot >= bindings.length) {
            throw new IllegalStateException("Data-binding slot " + slot + " (" + what
                    + ") is beyond the " + bindings.length + " slots of this layout");
        }
        if (bindings[slot] == null) {
            bindings[slot] = value;
        }
    }

    /** An absent include is fatal in the generated code, so say which one; other gaps are logged. */
    private static void checkMapped(View root, Object[] bindings, IncludedLayouts includes) {
        String layout = String.valueOf(root.getTag());
        if (includes != null) {
            for (int parent = 0; parent < includes.layouts.length; parent++) {
                String[] names = includes.layouts[parent];
                for (int k = 0; names != null && k < names.length; k++) {
                    if (bindings[includes.indexes[parent][k]] == null) {
                        throw new IllegalStateException(layout + ": included layout '" + names[k]
                                + "' (slot " + includes.indexes[parent][k] + ") not found as a child of the view in slot "
                                + parent + " (its root must be tagged layout/" + names[k] + "_0)");
                    }
                }
            }
        }
        StringBuilder missing = new StringBuilder();
        for (int i = 0; i < bindings.length; i++) {
            if (bindings[i] == null) {
                missing.append(' ').append(i);
            }
        }
        if (missing.length() > 0) {
            Log.w(TAG, layout + ": no view found for slots" + missing);
        }
    }

    /** Layouts included by a layout: for each parent slot, the include names, their slots and layout ids. */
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

    /** Forwards changes of one observable to its binding, which it holds weakly. */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                target.removeOnPropertyChangedCallback(this);
            } else if (owner.mLocalFieldObservers[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, sender, propertyId);
            }
        }
    }
}
