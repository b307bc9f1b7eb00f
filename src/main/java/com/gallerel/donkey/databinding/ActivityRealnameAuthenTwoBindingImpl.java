/*
 * Binds a view model's four LiveData values to the screen: a text string, an enabled value and a
 * text colour drive the TextView held in mboundView2, and a code string drives the etCode
 * EditText. Edits typed into etCode flow back into the code LiveData through an inverse listener,
 * and clicks on mboundView2 call startCountTime on the view model. A shared dirty-flag bitmask
 * links the LiveData change callbacks, the view model setter and invalidateAll to executeBindings.
 * Each of those sets bits and requests a rebind, and executeBindings then updates only the views
 * whose bits are set.
 */
package com.gallerel.donkey.databinding;
import com.gallerel.donkey.R;
import com.gallerel.donkey.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityRealnameAuthenTwoBindingImpl extends ActivityRealnameAuthenTwoBinding implements com.gallerel.donkey.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get binding indices 3 to 6; indices 0 to 2 hold the
        // root, etCode and mboundView2, which carry expressions and are located during mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_left, 3);
        sViewsWithIds.put(R.id.tv_title_mid, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etCode's text changes; the text is written into mCode only if both the view
        // model and its mCode LiveData are non-null, otherwise the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of realnameTwoVM.mCode.getValue()
            //         is realnameTwoVM.mCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // realnameTwoVM.mCode != null
            boolean realnameTwoVMMCodeJavaLangObjectNull = false;
            // realnameTwoVM
            com.gallerel.donkey.viewU.recent.vm.RealNameAuthenTwoVM realnameTwoVM = mRealnameTwoVM;
            // realnameTwoVM.mCode
            androidx.lifecycle.MutableLiveData<java.lang.String> realnameTwoVMMCode = null;
            // realnameTwoVM != null
            boolean realnameTwoVMJavaLangObjectNull = false;



            // The field is read once into a local so that a concurrent setRealnameTwoVM cannot
            // swap the view model between the null check and its use.
            realnameTwoVMJavaLangObjectNull = (realnameTwoVM) != (null);
            if (realnameTwoVMJavaLangObjectNull) {


                realnameTwoVMMCode = realnameTwoVM.getMCode();

                realnameTwoVMMCodeJavaLangObjectNull = (realnameTwoVMMCode) != (null);
                if (realnameTwoVMMCodeJavaLangObjectNull) {




                    realnameTwoVMMCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public ActivityRealnameAuthenTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRealnameAuthenTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one slot for each LiveData observed in onFieldChange (ids 0
        // to 3).
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags set during mapping are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.etCode.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gallerel.donkey.generated.callback.OnClickListener(this, 1);
        // Forces a first full binding pass, which is also the only pass that installs the text
        // watcher and click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 appears in every mask used by executeBindings (0x31, 0x32, 0x34, 0x38,
                // and 0x20 itself), so this one bit refreshes every view and reinstalls the
                // listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the realnameTwoVM variable is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.realnameTwoVM == variableId) {
            setRealnameTwoVM((com.gallerel.donkey.viewU.recent.vm.RealNameAuthenTwoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRealnameTwoVM(@Nullable com.gallerel.donkey.viewU.recent.vm.RealNameAuthenTwoVM RealnameTwoVM) {
        this.mRealnameTwoVM = RealnameTwoVM;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32, 0x34 and 0x38 masks, so replacing the view model
            // re-reads all four LiveData values but does not reinstall the listeners guarded by
            // 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.realnameTwoVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so slot 0 is mText, 1 mEnable, 2 mTextColor and 3 mCode.
        switch (localFieldId) {
            case 0 :
                return onChangeRealnameTwoVMMText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRealnameTwoVMMEnable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRealnameTwoVMMTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeRealnameTwoVMMCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRealnameTwoVMMText(androidx.lifecycle.MutableLiveData<java.lang.String> RealnameTwoVMMText, int fieldId) {
        // Only whole-object notifications (BR._all) mark the value dirty; any other field id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealnameTwoVMMEnable(androidx.lifecycle.MutableLiveData<java.lang.Integer> RealnameTwoVMMEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealnameTwoVMMTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> RealnameTwoVMMTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealnameTwoVMMCode(androidx.lifecycle.MutableLiveData<java.lang.String> RealnameTwoVMMCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change arriving during this pass sets
        // new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> realnameTwoVMMText = null;
        java.lang.String realnameTwoVMMTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> realnameTwoVMMEnable = null;
        java.lang.Integer realnameTwoVMMEnableGetValue = null;
        boolean realnameTwoVMMEnableInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> realnameTwoVMMTextColor = null;
        java.lang.Integer realnameTwoVMMTextColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxRealnameTwoVMMTextColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> realnameTwoVMMCode = null;
        java.lang.String realnameTwoVMMCodeGetValue = null;
        com.gallerel.donkey.viewU.recent.vm.RealNameAuthenTwoVM realnameTwoVM = mRealnameTwoVM;

        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, a change to mText alone sets 0x1, so dirtyFlags is 0x1 and only this
            // block and the matching setText below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (realnameTwoVM != null) {
                        // read realnameTwoVM.mText
                        realnameTwoVMMText = realnameTwoVM.getMText();
                    }
                    // Moves the observer in slot 0 to whichever LiveData is current; when the view
                    // model or its mText is null, null is passed and the slot observes nothing.
                    updateLiveDataRegistration(0, realnameTwoVMMText);


                    if (realnameTwoVMMText != null) {
                        // read realnameTwoVM.mText.getValue()
                        realnameTwoVMMTextGetValue = realnameTwoVMMText.getValue();
                    }

            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (realnameTwoVM != null) {
                        // read realnameTwoVM.mEnable
                        realnameTwoVMMEnable = realnameTwoVM.getMEnable();
                    }
                    updateLiveDataRegistration(1, realnameTwoVMMEnable);


                    if (realnameTwoVMMEnable != null) {
                        // read realnameTwoVM.mEnable.getValue()
                        realnameTwoVMMEnableGetValue = realnameTwoVMMEnable.getValue();
                    }


                    // read realnameTwoVM.mEnable.getValue() == 1
                    realnameTwoVMMEnableInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(realnameTwoVMMEnableGetValue)) == (1);

            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (realnameTwoVM != null) {
                        // read realnameTwoVM.mTextColor
                        realnameTwoVMMTextColor = realnameTwoVM.getMTextColor();
                    }
                    updateLiveDataRegistration(2, realnameTwoVMMTextColor);


                    if (realnameTwoVMMTextColor != null) {
                        // read realnameTwoVM.mTextColor.getValue()
                        realnameTwoVMMTextColorGetValue = realnameTwoVMMTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(realnameTwoVM.mTextColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRealnameTwoVMMTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(realnameTwoVMMTextColorGetValue);

            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (realnameTwoVM != null) {
                        // read realnameTwoVM.mCode
                        realnameTwoVMMCode = realnameTwoVM.getMCode();
                    }
                    // Registering mCode here means the inverse listener's setValue comes back
                    // through onChangeRealnameTwoVMMCode as flag 0x8.
                    updateLiveDataRegistration(3, realnameTwoVMMCode);


                    if (realnameTwoVMMCode != null) {
                        // read realnameTwoVM.mCode.getValue()
                        realnameTwoVMMCodeGetValue = realnameTwoVMMCode.getValue();
                    }

            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, realnameTwoVMMTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView2.setEnabled(realnameTwoVMMEnableInt1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxRealnameTwoVMMTextColorGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, realnameTwoVMMCodeGetValue);
        }
        // Runs only when 0x20 is set, so the text watcher and click listener are installed by
        // invalidateAll and are not touched by a view model swap.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // realnameTwoVM
        com.gallerel.donkey.viewU.recent.vm.RealNameAuthenTwoVM realnameTwoVM = mRealnameTwoVM;
        // realnameTwoVM != null
        boolean realnameTwoVMJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback; the view model is read
        // at click time, and the click does nothing while it is null.
        realnameTwoVMJavaLangObjectNull = (realnameTwoVM) != (null);
        if (realnameTwoVMJavaLangObjectNull) {


            realnameTwoVM.startCountTime();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realnameTwoVM.mText
        flag 1 (0x2L): realnameTwoVM.mEnable
        flag 2 (0x4L): realnameTwoVM.mTextColor
        flag 3 (0x8L): realnameTwoVM.mCode
        flag 4 (0x10L): realnameTwoVM
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
