/*
 * Binds the restore list screen to a RestoreListModel. It toggles the data and no-data panels,
 * fills the two no-data texts and sets a fixed backup path label. The constructor maps the
 * inflated tree, passes the fixed views to the base class and calls invalidateAll. setModel and
 * model notifications set dirty bits and request a rebind, and executeBindings takes the bits
 * under the lock and updates only what they cover. Bit 0x1 stands for a model change and bit 0x2
 * for a full refresh.
 */
package com.lanletec.shiftsync.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityRestoreListBindingImpl extends ActivityRestoreListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here; only the toolbar and the recycler are found by id, in
        // slots 6 and 7, while slots 0 to 5 are the root and the tagged views.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.toolBar, 6);
        sViewsWithIds.put(com.lanletec.shiftsync.R.id.recycler, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityRestoreListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.txtPath.setTag(null);
        setRootTag(root);
        // Because of this call, the first pass sets the path label and the panel visibility even
        // when no model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the only variable accepted; any other id is refused with false.
        if (5 == variableId) {
            setModel((com.lanletec.shiftsync.backupRestore.RestoreListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lanletec.shiftsync.backupRestore.RestoreListModel Model) {
        // Moves the change listener from the old model to the new one under local field 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.lanletec.shiftsync.backupRestore.RestoreListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.lanletec.shiftsync.backupRestore.RestoreListModel Model, int fieldId) {
        // Only field id 0 marks the model dirty; notifications for other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps bits set during binding for the next pass.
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

        // Example: setModel on a bound screen leaves 0x1, so the model is read and the panels and
        // texts update, but 0x1 & 0x2 = 0 leaves the path label as it was.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the no-data panel shows and both texts are null.
                if (model != null) {
                    // read model.isListData()
                    modelIsListData = model.isListData();
                    // read model.getNoDataDetail()
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.getNoDataText()
                    modelNoDataText = model.getNoDataText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsListData) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x20L;
                }
            }

            // The two panels are always opposite: one VISIBLE, the other GONE.
            linDataVisibility = modelIsListData ? android.view.View.VISIBLE : android.view.View.GONE;
            linNoDataVisibility = modelIsListData ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.linData.setVisibility(linDataVisibility);
            this.linNoData.setVisibility(linNoDataVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelNoDataDetail);
        }
        // The path label is written only on a full refresh, since it holds a constant rather than
        // a model value.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPath, "Backup Path : /storage/emulated/0/WorkShiftCalc");
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
