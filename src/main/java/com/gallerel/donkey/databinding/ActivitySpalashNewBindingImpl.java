/*
 * Binds the four id'd views of the activity_spalash_new layout, a view pager, its indicator, a
 * button and an image, to the parent's fields through a 5-slot array from mapBindings. The root
 * RelativeLayout sits at slot 0, and the dirty-flag methods only record whether a rebind was
 * requested, since no variables or expressions exist.
 */
package com.gallerel.donkey.databinding;
import com.gallerel.donkey.R;
import com.gallerel.donkey.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivitySpalashNewBindingImpl extends ActivitySpalashNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because the root takes index 0 in the mapped array.
        sViewsWithIds.put(R.id.splase_viewpager, 1);
        sViewsWithIds.put(R.id.splase_bottom_layout, 2);
        sViewsWithIds.put(R.id.splase_start_btn, 3);
        sViewsWithIds.put(R.id.iv_spalash, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySpalashNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = the root plus 4 ids; the public constructor maps the tree once and hands the array
        // to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySpalashNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: slot 1 goes to splaseViewpager and slot 4 to ivSpalash, matching the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (com.zhengsr.viewpagerlib.view.GlideViewPager) bindings[1]
            , (com.zhengsr.viewpagerlib.indicator.TransIndicator) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers have already run when the constructor calls this, so the
                // all-ones start value is replaced by 0x1 during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
            // No expressions follow, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
