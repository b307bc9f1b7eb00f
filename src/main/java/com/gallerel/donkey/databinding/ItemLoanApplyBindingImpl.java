/*
 * Shows one bank row by writing the bankName and bankDescrip of a BankListBean.DataBeanX.DataBean
 * into two text views inside a LinearLayout root. setItemValue stores the item, sets dirty bit
 * 0x1, notifies listeners and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the flags under the lock, and when either bit is set it pushes the item's
 * two strings into the views. The logo, the button and the four icon and text pairs are located by
 * id and handed to the parent fields, but nothing here writes to them.
 */
package com.gallerel.donkey.databinding;
import com.gallerel.donkey.R;
import com.gallerel.donkey.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ItemLoanApplyBindingImpl extends ItemLoanApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 12 are looked up by layout id, in the same order as the parent constructor
        // arguments below.
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.bt_go, 4);
        sViewsWithIds.put(R.id.iv_1, 5);
        sViewsWithIds.put(R.id.tv_1, 6);
        sViewsWithIds.put(R.id.iv_2, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.iv_3, 9);
        sViewsWithIds.put(R.id.tv_3, 10);
        sViewsWithIds.put(R.id.iv_4, 11);
        sViewsWithIds.put(R.id.tv_4, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLoanApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 means slots 0 to 12: the root, two bound text views and ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemLoanApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.gallerel.donkey.view.ImageViewPlus) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root and the two bound views are kept only here, and they are the only views this
        // class writes to.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the binding on the root lets the binding be found again from the inflated
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll replaces any earlier flags. This is harmless, because both bits
                // lead to the same refresh.
                mDirtyFlags = 0x2L;
        }
        // This schedules executeBindings to run later instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, reports a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.itemValue is rejected with false.
        if (BR.itemValue == variableId) {
            setItemValue((com.gallerel.donkey.retrofit.bean.BankListBean.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemValue(@Nullable com.gallerel.donkey.retrofit.bean.BankListBean.DataBeanX.DataBean ItemValue) {
        // The field is written before the flag is raised, so the pass triggered below reads the
        // new item.
        this.mItemValue = ItemValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the itemValue property are told of the change before the rebind is
        // requested.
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
            // Clearing under the lock lets a setItemValue during this pass raise its flag again
            // and cause another pass.
            mDirtyFlags = 0;
        }
        com.gallerel.donkey.retrofit.bean.BankListBean.DataBeanX.DataBean itemValue = mItemValue;
        java.lang.String itemValueBankName = null;
        java.lang.String itemValueBankDescrip = null;

        // Either bit, 0x1 from setItemValue or 0x2 from invalidateAll, passes this 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the item is null, bankName and bankDescrip stay null and both views are
                // given null text.
                if (itemValue != null) {
                    // read itemValue.bankName
                    itemValueBankName = itemValue.getBankName();
                    // read itemValue.bankDescrip
                    itemValueBankDescrip = itemValue.getBankDescrip();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemValueBankName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemValueBankDescrip);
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
