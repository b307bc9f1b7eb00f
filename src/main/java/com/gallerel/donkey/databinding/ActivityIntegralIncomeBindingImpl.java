/*
 * Shows three strings from an IntegralIncomeData object (agentZfb, agentWx and agentBankno) in the
 * text views at slots 1 to 3, and exposes the remaining id-bearing views as fields.
 * setIntegralIncome stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll replaces the mask with 0x2. executeBindings later takes and clears the mask under
 * the lock. When either bit is set, it reads the strings from a non-null object and writes them to
 * the views. All shared state is the mask and the stored object, and both are guarded by
 * synchronizing on this binding.
 */
package com.gallerel.donkey.databinding;
import com.gallerel.donkey.R;
import com.gallerel.donkey.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityIntegralIncomeBindingImpl extends ActivityIntegralIncomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array; slot 0 (the root) and slots 1 to
        // 3 (the three data-bound text views) are absent because those views are located through
        // their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.tv_all_income, 7);
        sViewsWithIds.put(R.id.iv_apipay_is_select, 8);
        sViewsWithIds.put(R.id.iv_weichat_is_select, 9);
        sViewsWithIds.put(R.id.iv_bank_is_select, 10);
        sViewsWithIds.put(R.id.et_money_count, 11);
        sViewsWithIds.put(R.id.bt_all, 12);
        sViewsWithIds.put(R.id.tv_explain_hint_tv, 13);
        sViewsWithIds.put(R.id.tv_request_withdrawal, 14);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIntegralIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one entry for each slot from 0 to 14, the highest slot used in the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are ever registered, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // The binding tags are cleared once the views are located, and setRootTag then stores this
        // binding on the root so a later bind(view) call returns it.
        this.root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not OR-ed, so earlier bits are replaced; 0x2 alone still
                // passes the 0x3 test in executeBindings and forces all three texts to be
                // rewritten.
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
        // Only the integralIncome id is accepted; any other id stores nothing and returns false,
        // so the caller learns the variable is not part of this layout.
        if (BR.integralIncome == variableId) {
            setIntegralIncome((com.gallerel.donkey.entity.bean.IntegralIncomeData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIntegralIncome(@Nullable com.gallerel.donkey.entity.bean.IntegralIncomeData IntegralIncome) {
        // The object is stored before the bit is raised, so a rebind that sees the bit also sees
        // the new object.
        this.mIntegralIncome = IntegralIncome;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.integralIncome);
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
            // Copying and clearing in one locked step means a change arriving after this point
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallerel.donkey.entity.bean.IntegralIncomeData integralIncome = mIntegralIncome;
        java.lang.String integralIncomeAgentZfb = null;
        java.lang.String integralIncomeAgentWx = null;
        java.lang.String integralIncomeAgentBankno = null;

        // Example: after setIntegralIncome the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
        // strings are read; with a mask of 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null object leaves all three strings null, so the views are given null text
                // and show nothing.
                if (integralIncome != null) {
                    // read integralIncome.agentZfb
                    integralIncomeAgentZfb = integralIncome.getAgentZfb();
                    // read integralIncome.agentWx
                    integralIncomeAgentWx = integralIncome.getAgentWx();
                    // read integralIncome.agentBankno
                    integralIncomeAgentBankno = integralIncome.getAgentBankno();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, integralIncomeAgentZfb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, integralIncomeAgentWx);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, integralIncomeAgentBankno);
        }
    }
    // Listener Stub Implementations
    // callback impls

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): integralIncome
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
