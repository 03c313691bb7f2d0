/*
 * Binds the restore drive list screen's views to a RestoreListModel. It shows either a data panel
 * or a no-data panel and fills the two no-data texts. The constructor maps the inflated tree into
 * an array of views, hands the fixed ones to the base class and calls invalidateAll so the first
 * pass binds everything. setModel and change callbacks from the model or the included header set
 * bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under
 * the lock and pushes values only for the parts they cover, always finishing with the header
 * binding.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRestoreDriveListBindingImpl extends ActivityRestoreDriveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; slot 0, the root, includes header_layout, whose binding
        // lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"header_layout"},
            new int[] {5},
            new int[] {com.lanletec.shiftsync.R.layout.header_layout});
        // Views found by id rather than by binding tag: the recycler goes to slot 6, while slots 1
        // to 4 hold the tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.recycler, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityRestoreDriveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 7-slot array that the private constructor
        // reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreDriveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, the model and the header binding, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lanletec.shiftsync.databinding.HeaderLayoutBinding) bindings[5]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Makes the header binding a child, so its rebinds run as part of this binding's passes.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means full refresh; it lies inside the 0x5 mask that executeBindings
                // tests, so a refresh rereads the model.
                mDirtyFlags = 0x4L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, since executeBindings rebinds it.
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable this binding takes; any other id stores nothing and returns
        // false.
        if (5 == variableId) {
            setModel((com.lanletec.shiftsync.backupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lanletec.shiftsync.backupRestore.RestoreListModel Model) {
        // Moves change registration from the old model to the new one as local field 0, so later
        // notifications reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolBar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lanletec.shiftsync.backupRestore.RestoreListModel) object, fieldId);
            case 1 :
                return onChangeToolBar((com.lanletec.shiftsync.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanletec.shiftsync.backupRestore.RestoreListModel Model, int fieldId) {
        // Only notifications with field id 0 mark the model dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.lanletec.shiftsync.databinding.HeaderLayoutBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records a header change; executeBindings does not test it, as the
                    // header is rebound on every pass anyway.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that another thread sets during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        com.lanletec.shiftsync.backupRestore.RestoreListModel model = mModel;
        boolean modelIsListData = false;
        int linDataVisibility = 0;
        int linNoDataVisibility = 0;

        // Example: after setModel on a bound screen the flags are 0x1, and 0x1 & 0x5 is nonzero,
        // so the model is read; a header change alone gives 0x2 & 0x5 = 0, leaving these views
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves modelIsListData false and both texts null, so the no-data
                // panel shows with null texts.
                if (model != null) {
                    // read model.isListData()
                    modelIsListData = model.isListData();
                    // read model.getNoDataDetail()
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.getNoDataText()
                    modelNoDataText = model.getNoDataText();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsListData) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x40L;
                }
            }

            // Exactly one panel is visible: list data shows linData and hides linNoData, otherwise
            // the reverse.
            linDataVisibility = modelIsListData ? android.view.View.VISIBLE : android.view.View.GONE;
            linNoDataVisibility = modelIsListData ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.linData.setVisibility(linDataVisibility);
            this.linNoData.setVisibility(linNoDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataDetail);
        }
        // The header is rebound on every pass, whatever bits were set.
        executeBindingsOn(toolBar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
