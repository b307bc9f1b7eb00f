/*
 * Binds the change-withdrawal-account layout to a ChangeWithdrawalAccountVM. Four LiveData of the
 * view model drive the text, enabled state and colour of the TextView mboundView2 and the text of
 * etCode. Typing in etCode writes back into mCode, and a click on mboundView2 calls
 * startCountTime. Each LiveData owns one bit of mDirtyFlags (0x1 to 0x8), the view model owns
 * 0x10, and 0x20 marks the one-time listener setup. executeBindings re-reads only the LiveData
 * whose bits are set and then writes the matching views.
 */
package com.gallerel.donkey.databinding;
import com.gallerel.donkey.R;
import com.gallerel.donkey.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityChangeWithdrawalAccountBindingImpl extends ActivityChangeWithdrawalAccountBinding implements com.gallerel.donkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 are not listed here; the constructor takes the root, etCode and mboundView2
        // from them, the three views with bound values. Slots 3 to 9 are the id-only views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_hint_content, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_account_type, 7);
        sViewsWithIds.put(R.id.et_account, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 has no public field in the base class; it is kept here because bindings set its
     * text, enabled state, colour and click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etCode's text changes, through the watcher attached in executeBindings. It
        // pushes the current text into viewModel.mCode and does nothing if the view model or mCode
        // is null. That setValue sets bit 0x8, and the next pass writes the same text back to
        // etCode. TextViewBindingAdapter.setText skips unchanged text, so typing does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.mCode.getValue()
            //         is viewModel.mCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.mCode != null
            boolean viewModelMCodeJavaLangObjectNull = false;
            // viewModel
            com.gallerel.donkey.viewU.recent.vm.ChangeWithdrawalAccountVM viewModel = mViewModel;
            // viewModel.mCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMCode = viewModel.getMCode();

                viewModelMCodeJavaLangObjectNull = (viewModelMCode) != (null);
                if (viewModelMCodeJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which holds here
                    // because TextWatcher callbacks arrive on the UI thread.
                    viewModelMCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public ActivityChangeWithdrawalAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, etCode and mboundView2 at 0 to 2, and the seven id views at 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChangeWithdrawalAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves the observed LiveData slots 0 to 3 (mText, mEnable,
        // mTextColor, mCode) used by updateLiveDataRegistration and onFieldChange. etCode comes
        // from slot 1 even though it is passed after etAccount, which comes from slot 8.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        // The tags of the root, etCode and mboundView2 are cleared once their views are found, and
        // setRootTag then links the root to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etCode.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gallerel.donkey.generated.callback.OnClickListener(this, 1);
        // mCallback1 has to exist before the first executeBindings, because the 0x20 pass attaches
        // it to mboundView2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set here, yet a full refresh still follows. The masks 0x31, 0x32,
                // 0x34 and 0x38 in executeBindings each include 0x20, so every LiveData is re-read
                // and re-registered, and 0x20 alone also triggers the watcher and click setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of bits 0 to 5 is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.gallerel.donkey.viewU.recent.vm.ChangeWithdrawalAccountVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallerel.donkey.viewU.recent.vm.ChangeWithdrawalAccountVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four read masks, so a new or null view model re-reads every
            // LiveData and re-registers each slot, moving observation to the new view model's
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of the binding itself, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is mText, 1 mEnable, 2
        // mTextColor and 3 mCode. Each handler sets its matching bit, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMEnable((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelMTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelMCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMText, int fieldId) {
        // Only BR._all marks the change. Returning true lets the base class request a rebind, in
        // which only the 0x31 mask passes for this bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEnable(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMEnable, int fieldId) {
        // Same rule for mEnable, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMTextColor, int fieldId) {
        // Same rule for mTextColor, marking bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMCode, int fieldId) {
        // Same rule for mCode, marking bit 0x8.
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMText = null;
        java.lang.String viewModelMTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMEnable = null;
        java.lang.Integer viewModelMEnableGetValue = null;
        boolean viewModelMEnableInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelMTextColor = null;
        java.lang.Integer viewModelMTextColorGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelMTextColorGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMCode = null;
        java.lang.String viewModelMCodeGetValue = null;
        com.gallerel.donkey.viewU.recent.vm.ChangeWithdrawalAccountVM viewModel = mViewModel;

        // 0x3f covers bits 0 to 5; if none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is mText's bit 0x1 plus the view-model and setup bits. For example, a new mText
            // value sets only 0x1, so this block runs while the 0x32, 0x34 and 0x38 blocks are
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mText
                        viewModelMText = viewModel.getMText();
                    }
                    // Registration runs even when viewModelMText is null, so a missing view model
                    // clears slot 0's observer instead of keeping the old one.
                    updateLiveDataRegistration(0, viewModelMText);


                    if (viewModelMText != null) {
                        // read viewModel.mText.getValue()
                        viewModelMTextGetValue = viewModelMText.getValue();
                    }

            }
            // safeUnbox turns a null value into 0, so an unset mEnable gives false. Only exactly 1
            // enables the view; for example, 2 gives false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEnable
                        viewModelMEnable = viewModel.getMEnable();
                    }
                    updateLiveDataRegistration(1, viewModelMEnable);


                    if (viewModelMEnable != null) {
                        // read viewModel.mEnable.getValue()
                        viewModelMEnableGetValue = viewModelMEnable.getValue();
                    }


                    // read viewModel.mEnable.getValue() == 1
                    viewModelMEnableInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelMEnableGetValue)) == (1);

            }
            // A null colour unboxes to 0, which setTextColor treats as fully transparent.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTextColor
                        viewModelMTextColor = viewModel.getMTextColor();
                    }
                    updateLiveDataRegistration(2, viewModelMTextColor);


                    if (viewModelMTextColor != null) {
                        // read viewModel.mTextColor.getValue()
                        viewModelMTextColorGetValue = viewModelMTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.mTextColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMTextColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMTextColorGetValue);

            }
            // 0x38 re-reads mCode when it changes, when the view model changes, or on a full
            // refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCode
                        viewModelMCode = viewModel.getMCode();
                    }
                    updateLiveDataRegistration(3, viewModelMCode);


                    if (viewModelMCode != null) {
                        // read viewModel.mCode.getValue()
                        viewModelMCodeGetValue = viewModelMCode.getValue();
                    }

            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMTextGetValue);
        }
        // Each write tests the same mask as its read above, so a view is only written with a value
        // read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView2.setEnabled(viewModelMEnableInt1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.mboundView2.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelMTextColorGetValue);
        }
        // A null view model or mCode passes null, which clears etCode.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMCodeGetValue);
        }
        // Only 0x20 attaches the watcher and the click listener, and invalidateAll and the
        // all-ones starting flags are what set it. Ordinary LiveData or view-model changes do not
        // re-attach them.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            // Clicks go through mCallback1, built with source id 1, into _internalCallbackOnClick
            // below.
            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gallerel.donkey.viewU.recent.vm.ChangeWithdrawalAccountVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing. sourceId is not checked, since this layout
        // has a single click callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.startCountTime();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mText
        flag 1 (0x2L): viewModel.mEnable
        flag 2 (0x4L): viewModel.mTextColor
        flag 3 (0x8L): viewModel.mCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
