/*
 * Shows one balance-detail row: executeBindings copies the description and the inComeJf value of a
 * BalanceData into two TextViews found by binding tag rather than by id, while tv_time is only
 * exposed as a field. setItemValue or setVariable stores the item and raises flag 0, and
 * invalidateAll, run by the constructor, sets flag 1. Either bit makes the next executeBindings
 * read the item and set both texts. Every read and write of mDirtyFlags happens under the instance
 * lock.
 */
package com.gallerel.donkey.databinding;
import com.gallerel.donkey.R;
import com.gallerel.donkey.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemBalanceDetailsBindingImpl extends ItemBalanceDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_time is mapped by id, at slot 3; slots 1 and 2 are filled from the layout's
        // binding tags and slot 0 is the root, so 4 slots are needed.
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBalanceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBalanceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 means rebind everything; flag 0 is left for setItemValue, so both fall
                // inside the 0x3 mask executeBindings tests.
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
        // An id other than BR.itemValue returns false; a value of a type other than BalanceData
        // throws ClassCastException at the cast.
        if (BR.itemValue == variableId) {
            setItemValue((com.gallerel.donkey.entity.bean.BalanceData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemValue(@Nullable com.gallerel.donkey.entity.bean.BalanceData ItemValue) {
        this.mItemValue = ItemValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the itemValue property are told of the change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.itemValue);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls before the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallerel.donkey.entity.bean.BalanceData itemValue = mItemValue;
        java.lang.String itemValueDesc = null;
        java.lang.String itemValueInComeJf = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so this runs; with no
        // item set both strings stay null and both views are given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (itemValue != null) {
                    // read itemValue.desc
                    itemValueDesc = itemValue.getDesc();
                    // read itemValue.inComeJf
                    itemValueInComeJf = itemValue.getInComeJf();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemValueDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemValueInComeJf);
        }
    }
    // Listener Stub Implementations
    // callback impls

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemValue
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
