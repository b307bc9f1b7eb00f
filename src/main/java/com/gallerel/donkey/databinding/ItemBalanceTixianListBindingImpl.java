/*
 * Shows one withdrawal row by writing the order id and the money of a
 * WithDrawListBean.DataBeanX.DataBean into two text views. setItemValue stores the item, sets
 * dirty bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings swaps the flags out under the lock and, if either bit is set, reads the item and
 * updates the views. The order title, copy, time and status views are only handed to the parent
 * fields and are never written here.
 */
package com.gallerel.donkey.databinding;
import com.gallerel.donkey.R;
import com.gallerel.donkey.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemBalanceTixianListBindingImpl extends ItemBalanceTixianListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by layout id. Slot 0 is the root, and slots 1 and 2 are the two
        // bound text views.
        sViewsWithIds.put(R.id.tv_order_title, 3);
        sViewsWithIds.put(R.id.tv_copy, 4);
        sViewsWithIds.put(R.id.balance_tv_time, 5);
        sViewsWithIds.put(R.id.bt_status, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemBalanceTixianListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one more than the highest slot index used, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemBalanceTixianListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is also exposed as balanceLlList. Slot 2 becomes the parent's
        // tvMoney, while slot 1 is kept only in mboundView1.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            );
        // Clearing the tags on the root and the two bound views leaves their tag slots free for
        // other use.
        this.balanceLlList.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvMoney.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because executeBindings handles bit 0x1 and bit 0x2
                // identically.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding that has never executed counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.itemValue returns false, so a caller can see that the variable was
        // not taken.
        if (BR.itemValue == variableId) {
            setItemValue((com.gallerel.donkey.retrofit.bean.WithDrawListBean.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemValue(@Nullable com.gallerel.donkey.retrofit.bean.WithDrawListBean.DataBeanX.DataBean ItemValue) {
        this.mItemValue = ItemValue;
        synchronized(this) {
            // ORing keeps a 0x2 already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemValue);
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
            // Clearing under the same lock as the setters means a value set during this pass
            // raises the flag again instead of being lost.
            mDirtyFlags = 0;
        }
        com.gallerel.donkey.retrofit.bean.WithDrawListBean.DataBeanX.DataBean itemValue = mItemValue;
        java.lang.String itemValueOrderId = null;
        java.lang.String itemValueMoney = null;

        // For example, after setItemValue the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // texts are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the order id and money null, and both views are set to null.
                if (itemValue != null) {
                    // read itemValue.orderId
                    itemValueOrderId = itemValue.getOrderId();
                    // read itemValue.money
                    itemValueMoney = itemValue.getMoney();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemValueOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, itemValueMoney);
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
