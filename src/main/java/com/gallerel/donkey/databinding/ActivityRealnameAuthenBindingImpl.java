/*
 * Two-way binds a RealNameAuthenVM to a form of five EditTexts, each mirroring one
 * MutableLiveData<String> (mNameData, mIDData, mCardData, mPsData, mPsSureData), and makes tvNext
 * call the view model's next(). Values reach the views in executeBindings, which registers each
 * LiveData under a local field id from 0 to 4 and writes its value when that field's bit or the
 * view model bit 0x20 is set. Values flow back through five InverseBindingListeners, attached as
 * text watchers only on a full-refresh pass (bit 0x40), which push each edit into its LiveData.
 * LiveData changes come back through onFieldChange, which raises only the matching bit from 0x1 to
 * 0x10.
 */
package com.gallerel.donkey.databinding;
import com.gallerel.donkey.R;
import com.gallerel.donkey.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityRealnameAuthenBindingImpl extends ActivityRealnameAuthenBinding implements com.gallerel.donkey.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views that are not bound to data take id slots (7 and 8); slots 1 to 6 are
        // bound views found by their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.rl_left, 7);
        sViewsWithIds.put(R.id.tv_title_mid, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView1 changes: the current text is read and stored with
        // setValue only if both the view model and its mNameData exist, otherwise the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of realnamevm.mNameData.getValue()
            //         is realnamevm.mNameData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // realnamevm.mNameData != null
            boolean realnamevmMNameDataJavaLangObjectNull = false;
            // realnamevm
            com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM realnamevm = mRealnamevm;
            // realnamevm.mNameData
            androidx.lifecycle.MutableLiveData<java.lang.String> realnamevmMNameData = null;
            // realnamevm != null
            boolean realnamevmJavaLangObjectNull = false;



            realnamevmJavaLangObjectNull = (realnamevm) != (null);
            if (realnamevmJavaLangObjectNull) {


                realnamevmMNameData = realnamevm.getMNameData();

                realnamevmMNameDataJavaLangObjectNull = (realnamevmMNameData) != (null);
                if (realnamevmMNameDataJavaLangObjectNull) {




                    // setValue notifies the registered observer, so onFieldChange raises bit 0x1
                    // and the next pass writes the same text back into the view.
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which stops this from looping.
                    realnamevmMNameData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the name listener, but it reads mboundView2 and writes to mIDData.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of realnamevm.mIDData.getValue()
            //         is realnamevm.mIDData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // realnamevm.mIDData != null
            boolean realnamevmMIDDataJavaLangObjectNull = false;
            // realnamevm
            com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM realnamevm = mRealnamevm;
            // realnamevm.mIDData
            androidx.lifecycle.MutableLiveData<java.lang.String> realnamevmMIDData = null;
            // realnamevm != null
            boolean realnamevmJavaLangObjectNull = false;



            realnamevmJavaLangObjectNull = (realnamevm) != (null);
            if (realnamevmJavaLangObjectNull) {


                realnamevmMIDData = realnamevm.getMIDData();

                realnamevmMIDDataJavaLangObjectNull = (realnamevmMIDData) != (null);
                if (realnamevmMIDDataJavaLangObjectNull) {




                    realnamevmMIDData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow, pushing the card code field's text into mCardData.
     */
    private androidx.databinding.InverseBindingListener etCardCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of realnamevm.mCardData.getValue()
            //         is realnamevm.mCardData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCardCode);
            // localize variables for thread safety
            // realnamevm.mCardData != null
            boolean realnamevmMCardDataJavaLangObjectNull = false;
            // realnamevm
            com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM realnamevm = mRealnamevm;
            // realnamevm.mCardData
            androidx.lifecycle.MutableLiveData<java.lang.String> realnamevmMCardData = null;
            // realnamevm != null
            boolean realnamevmJavaLangObjectNull = false;



            realnamevmJavaLangObjectNull = (realnamevm) != (null);
            if (realnamevmJavaLangObjectNull) {


                realnamevmMCardData = realnamevm.getMCardData();

                realnamevmMCardDataJavaLangObjectNull = (realnamevmMCardData) != (null);
                if (realnamevmMCardDataJavaLangObjectNull) {




                    realnamevmMCardData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow, pushing the first password field's text into mPsData.
     */
    private androidx.databinding.InverseBindingListener etPsOneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of realnamevm.mPsData.getValue()
            //         is realnamevm.mPsData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPsOne);
            // localize variables for thread safety
            // realnamevm.mPsData != null
            boolean realnamevmMPsDataJavaLangObjectNull = false;
            // realnamevm
            com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM realnamevm = mRealnamevm;
            // realnamevm.mPsData
            androidx.lifecycle.MutableLiveData<java.lang.String> realnamevmMPsData = null;
            // realnamevm != null
            boolean realnamevmJavaLangObjectNull = false;



            realnamevmJavaLangObjectNull = (realnamevm) != (null);
            if (realnamevmJavaLangObjectNull) {


                realnamevmMPsData = realnamevm.getMPsData();

                realnamevmMPsDataJavaLangObjectNull = (realnamevmMPsData) != (null);
                if (realnamevmMPsDataJavaLangObjectNull) {




                    realnamevmMPsData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow, pushing the second password field's text into mPsSureData.
     */
    private androidx.databinding.InverseBindingListener etPsTwoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of realnamevm.mPsSureData.getValue()
            //         is realnamevm.mPsSureData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPsTwo);
            // localize variables for thread safety
            // realnamevm.mPsSureData != null
            boolean realnamevmMPsSureDataJavaLangObjectNull = false;
            // realnamevm
            com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM realnamevm = mRealnamevm;
            // realnamevm.mPsSureData
            androidx.lifecycle.MutableLiveData<java.lang.String> realnamevmMPsSureData = null;
            // realnamevm != null
            boolean realnamevmJavaLangObjectNull = false;



            realnamevmJavaLangObjectNull = (realnamevm) != (null);
            if (realnamevmJavaLangObjectNull) {


                realnamevmMPsSureData = realnamevm.getMPsSureData();

                realnamevmMPsSureDataJavaLangObjectNull = (realnamevmMPsSureData) != (null);
                if (realnamevmMPsSureDataJavaLangObjectNull) {




                    realnamevmMPsSureData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public ActivityRealnameAuthenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size, one entry for each slot from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRealnameAuthenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 reserves one observer slot for each LiveData; the indexes 0 to
        // 4 used by updateLiveDataRegistration must match the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // The root and the first two EditTexts are kept here because the base class does not
        // expose them; their tags are cleared once they are located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.etCardCode.setTag(null);
        this.etPsOne.setTag(null);
        this.etPsTwo.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.gallerel.donkey.generated.callback.OnClickListener(this, 1);
        // The click callback is created before invalidateAll, so the first full pass (bit 0x40)
        // can attach it to tvNext.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings, so it refreshes all five
                // texts, and it is the only bit that attaches the text watchers and the click
                // listener.
                mDirtyFlags = 0x40L;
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
        // Only the realnamevm id is accepted; any other id stores nothing and returns false.
        if (BR.realnamevm == variableId) {
            setRealnamevm((com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRealnamevm(@Nullable com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM Realnamevm) {
        this.mRealnamevm = Realnamevm;
        synchronized(this) {
            // 0x20 is part of each per-field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new view
            // model re-reads all five LiveData, re-registers them and rewrites every field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.realnamevm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration index from executeBindings: 0 is name, 1 ID, 2 card, 3
        // first password and 4 second password; any other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRealnamevmMNameData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRealnamevmMIDData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRealnamevmMCardData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRealnamevmMPsData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRealnamevmMPsSureData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRealnamevmMNameData(androidx.lifecycle.MutableLiveData<java.lang.String> RealnamevmMNameData, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; only then is bit 0x1 set and true
        // returned, and the base class takes true as a request to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealnamevmMIDData(androidx.lifecycle.MutableLiveData<java.lang.String> RealnamevmMIDData, int fieldId) {
        // Raises bit 0x2 so that only the second EditText is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealnamevmMCardData(androidx.lifecycle.MutableLiveData<java.lang.String> RealnamevmMCardData, int fieldId) {
        // Raises bit 0x4 for the card code field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealnamevmMPsData(androidx.lifecycle.MutableLiveData<java.lang.String> RealnamevmMPsData, int fieldId) {
        // Raises bit 0x8 for the first password field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealnamevmMPsSureData(androidx.lifecycle.MutableLiveData<java.lang.String> RealnamevmMPsSureData, int fieldId) {
        // Raises bit 0x10 for the second password field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means an edit made during this pass
            // sets a new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> realnamevmMNameData = null;
        java.lang.String realnamevmMNameDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> realnamevmMIDData = null;
        java.lang.String realnamevmMIDDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> realnamevmMCardData = null;
        java.lang.String realnamevmMCardDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> realnamevmMPsData = null;
        java.lang.String realnamevmMPsDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> realnamevmMPsSureData = null;
        java.lang.String realnamevmMPsSureDataGetValue = null;
        com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM realnamevm = mRealnamevm;

        // 0x7f is the union of all seven bits, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: an edit to the name sets only 0x1; 0x1 & 0x61 is nonzero but 0x1 & 0x62 is
            // zero, so only the name is re-read and rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (realnamevm != null) {
                        // read realnamevm.mNameData
                        realnamevmMNameData = realnamevm.getMNameData();
                    }
                    // Registration runs even when the LiveData is null; that removes the observer
                    // from any LiveData previously held in slot 0 and observes the new one, if
                    // any.
                    updateLiveDataRegistration(0, realnamevmMNameData);


                    // A missing LiveData or an unset value leaves the text null, which clears the
                    // EditText.
                    if (realnamevmMNameData != null) {
                        // read realnamevm.mNameData.getValue()
                        realnamevmMNameDataGetValue = realnamevmMNameData.getValue();
                    }

            }
            // The ID field follows the same steps, keyed on bit 0x2 and registered in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (realnamevm != null) {
                        // read realnamevm.mIDData
                        realnamevmMIDData = realnamevm.getMIDData();
                    }
                    updateLiveDataRegistration(1, realnamevmMIDData);


                    if (realnamevmMIDData != null) {
                        // read realnamevm.mIDData.getValue()
                        realnamevmMIDDataGetValue = realnamevmMIDData.getValue();
                    }

            }
            // The card field uses bit 0x4 and slot 2.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (realnamevm != null) {
                        // read realnamevm.mCardData
                        realnamevmMCardData = realnamevm.getMCardData();
                    }
                    updateLiveDataRegistration(2, realnamevmMCardData);


                    if (realnamevmMCardData != null) {
                        // read realnamevm.mCardData.getValue()
                        realnamevmMCardDataGetValue = realnamevmMCardData.getValue();
                    }

            }
            // The first password field uses bit 0x8 and slot 3.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (realnamevm != null) {
                        // read realnamevm.mPsData
                        realnamevmMPsData = realnamevm.getMPsData();
                    }
                    updateLiveDataRegistration(3, realnamevmMPsData);


                    if (realnamevmMPsData != null) {
                        // read realnamevm.mPsData.getValue()
                        realnamevmMPsDataGetValue = realnamevmMPsData.getValue();
                    }

            }
            // The second password field uses bit 0x10 and slot 4.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (realnamevm != null) {
                        // read realnamevm.mPsSureData
                        realnamevmMPsSureData = realnamevm.getMPsSureData();
                    }
                    updateLiveDataRegistration(4, realnamevmMPsSureData);


                    if (realnamevmMPsSureData != null) {
                        // read realnamevm.mPsSureData.getValue()
                        realnamevmMPsSureDataGetValue = realnamevmMPsSureData.getValue();
                    }

            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, realnamevmMNameDataGetValue);
        }
        // Watchers are attached only on a full refresh; swapping the view model (0x20) keeps them,
        // and they still follow the new model because each one reads mRealnamevm at the moment of
        // the edit.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCardCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPsOne, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPsOneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPsTwo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPsTwoandroidTextAttrChanged);
            // tvNext gets the one shared callback, which ends in _internalCallbackOnClick.
            this.tvNext.setOnClickListener(mCallback1);
        }
        // Texts are written after the watchers are attached, so on a full refresh the watchers
        // also see these writes; the equal-text check in setText stops them from feeding back into
        // a loop.
        if ((dirtyFlags & 0x62L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, realnamevmMIDDataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardCode, realnamevmMCardDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPsOne, realnamevmMPsDataGetValue);
        }
        // The second password field is written last; if its value equals the current text, the
        // view is left untouched.
        if ((dirtyFlags & 0x70L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPsTwo, realnamevmMPsSureDataGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // realnamevm
        com.gallerel.donkey.viewU.recent.vm.RealNameAuthenVM realnamevm = mRealnamevm;
        // realnamevm != null
        boolean realnamevmJavaLangObjectNull = false;



        // sourceId is not checked, since the only callback created uses id 1; a click while no
        // view model is set does nothing.
        realnamevmJavaLangObjectNull = (realnamevm) != (null);
        if (realnamevmJavaLangObjectNull) {


            realnamevm.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): realnamevm.mNameData
        flag 1 (0x2L): realnamevm.mIDData
        flag 2 (0x4L): realnamevm.mCardData
        flag 3 (0x8L): realnamevm.mPsData
        flag 4 (0x10L): realnamevm.mPsSureData
        flag 5 (0x20L): realnamevm
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
