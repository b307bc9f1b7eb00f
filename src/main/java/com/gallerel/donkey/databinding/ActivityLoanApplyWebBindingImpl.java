/*
 * Shows the bank name of a BankListBean.DataBeanX.DataBean item in the title TextView at slot 1;
 * the left container and the WebView are only located by id and exposed. setItem_value stores the
 * item, sets bit 0x1 and requests a rebind; invalidateAll replaces the mask with 0x2.
 * executeBindings takes and clears the mask under the lock, then calls getBankName only on a
 * non-null item and writes the result, or null, to the title.
 */
package com.gallerel.donkey.databinding;
import com.gallerel.donkey.R;
import com.gallerel.donkey.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityLoanApplyWebBindingImpl extends ActivityLoanApplyWebBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1, the title, is absent from this map because it is data-bound and is found by its
        // binding tag; slot 0 is the root.
        sViewsWithIds.put(R.id.rl_left, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoanApplyWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, one entry for each slot from 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoanApplyWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow the parameter order: rlLeft comes from slot 2, tvTitleMid from
        // slot 1 and webView from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title's tag is cleared like the root's because it is the one view here that receives
        // data.
        this.tvTitleMid.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the mask and is enough to pass the 0x3 test, so the title is
                // rewritten from whatever item is stored.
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
        // Only the item_value id is accepted; any other id stores nothing and returns false.
        if (BR.item_value == variableId) {
            setItem_value((com.gallerel.donkey.retrofit.bean.BankListBean.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem_value(@Nullable com.gallerel.donkey.retrofit.bean.BankListBean.DataBeanX.DataBean Item_value) {
        // The item is stored before bit 0x1 is raised, so a pass that sees the bit also reads the
        // new item.
        this.mItem_value = Item_value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item_value);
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
            // Copying and clearing together under the lock keeps a change made during this pass
            // from being lost; it sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.gallerel.donkey.retrofit.bean.BankListBean.DataBeanX.DataBean item_value = mItem_value;
        java.lang.String item_valueBankName = null;

        // Example: after setItem_value the mask is 0x1, and 0x1 & 0x3 is nonzero, so the bank name
        // is read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name stays null, and the title is cleared.
                if (item_value != null) {
                    // read item_value.bankName
                    item_valueBankName = item_value.getBankName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleMid, item_valueBankName);
        }
    }
    // Listener Stub Implementations
    // callback impls

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item_value
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
