/*
 * Maps this module's data-binding layouts to their generated binding classes and answers the
 * reverse lookups that data binding asks of a mapper. getDataBinder turns an R.layout id into a
 * local index (1 to 17) through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names
 * that same layout, and then builds the matching binding. getLayoutId goes the other way, from a
 * tag string to an R.layout id, and convertBrIdToString turns a BR id into its property name.
 * collectDependencies hands out the mappers of the modules this one builds on. The two nested
 * lookup classes hold tables that are filled once, when each class is first used.
 */
package com.gallerel.donkey;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerel.donkey.databinding.ActivityBalanceDetailsBindingImpl;
import com.gallerel.donkey.databinding.ActivityChangeWithdrawalAccountBindingImpl;
import com.gallerel.donkey.databinding.ActivityIntegralIncomeBindingImpl;
import com.gallerel.donkey.databinding.ActivityLoanApplyBindingImpl;
import com.gallerel.donkey.databinding.ActivityLoanApplyWebBindingImpl;
import com.gallerel.donkey.databinding.ActivityRealnameAuthenBindingImpl;
import com.gallerel.donkey.databinding.ActivityRealnameAuthenTwoBindingImpl;
import com.gallerel.donkey.databinding.ActivitySettingBindingImpl;
import com.gallerel.donkey.databinding.ActivitySharepostersNewBindingImpl;
import com.gallerel.donkey.databinding.ActivitySpalashNewBindingImpl;
import com.gallerel.donkey.databinding.ActivityWithdrawalFeedbackBindingImpl;
import com.gallerel.donkey.databinding.FragmentHomeBankBindingImpl;
import com.gallerel.donkey.databinding.ItemBalanceDetailsBindingImpl;
import com.gallerel.donkey.databinding.ItemBalanceDetailsWithdrawalBindingImpl;
import com.gallerel.donkey.databinding.ItemBalanceListBindingImpl;
import com.gallerel.donkey.databinding.ItemBalanceTixianListBindingImpl;
import com.gallerel.donkey.databinding.ItemLoanApplyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean that the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYBALANCEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCHANGEWITHDRAWALACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYINTEGRALINCOME = 3;

  private static final int LAYOUT_ACTIVITYLOANAPPLY = 4;

  private static final int LAYOUT_ACTIVITYLOANAPPLYWEB = 5;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHEN = 6;

  private static final int LAYOUT_ACTIVITYREALNAMEAUTHENTWO = 7;

  private static final int LAYOUT_ACTIVITYSETTING = 8;

  private static final int LAYOUT_ACTIVITYSHAREPOSTERSNEW = 9;

  private static final int LAYOUT_ACTIVITYSPALASHNEW = 10;

  private static final int LAYOUT_ACTIVITYWITHDRAWALFEEDBACK = 11;

  private static final int LAYOUT_FRAGMENTHOMEBANK = 12;

  private static final int LAYOUT_ITEMBALANCEDETAILS = 13;

  private static final int LAYOUT_ITEMBALANCEDETAILSWITHDRAWAL = 14;

  private static final int LAYOUT_ITEMBALANCELIST = 15;

  private static final int LAYOUT_ITEMBALANCETIXIANLIST = 16;

  private static final int LAYOUT_ITEMLOANAPPLY = 17;

  /**
   * The capacity of 17 matches the seventeen put calls below. Each R.layout id maps to exactly one
   * local index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_details, LAYOUT_ACTIVITYBALANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_withdrawal_account, LAYOUT_ACTIVITYCHANGEWITHDRAWALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_integral_income, LAYOUT_ACTIVITYINTEGRALINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_apply, LAYOUT_ACTIVITYLOANAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loan_apply_web, LAYOUT_ACTIVITYLOANAPPLYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_authen, LAYOUT_ACTIVITYREALNAMEAUTHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_realname_authen_two, LAYOUT_ACTIVITYREALNAMEAUTHENTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shareposters_new, LAYOUT_ACTIVITYSHAREPOSTERSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spalash_new, LAYOUT_ACTIVITYSPALASHNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal_feedback, LAYOUT_ACTIVITYWITHDRAWALFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_bank, LAYOUT_FRAGMENTHOMEBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_details, LAYOUT_ITEMBALANCEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_details_withdrawal, LAYOUT_ITEMBALANCEDETAILSWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_list, LAYOUT_ITEMBALANCELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_tixian_list, LAYOUT_ITEMBALANCETIXIANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loan_apply, LAYOUT_ITEMLOANAPPLY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered here, such as one from a dependency module, gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here. A registered layout whose
      // root has no tag fails with a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBALANCEDETAILS: {
          // The tag must equal the "layout/<name>_0" string exactly. The constant's equals is
          // called, so a tag that is not a String also fails and reaches the
          // IllegalArgumentException below.
          if("layout/activity_balance_details_0".equals(tag)) {
            return new ActivityBalanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEWITHDRAWALACCOUNT: {
          if("layout/activity_change_withdrawal_account_0".equals(tag)) {
            return new ActivityChangeWithdrawalAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_withdrawal_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALINCOME: {
          if("layout/activity_integral_income_0".equals(tag)) {
            return new ActivityIntegralIncomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_income is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANAPPLY: {
          if("layout/activity_loan_apply_0".equals(tag)) {
            return new ActivityLoanApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOANAPPLYWEB: {
          if("layout/activity_loan_apply_web_0".equals(tag)) {
            return new ActivityLoanApplyWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_loan_apply_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMEAUTHEN: {
          if("layout/activity_realname_authen_0".equals(tag)) {
            return new ActivityRealnameAuthenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realname_authen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALNAMEAUTHENTWO: {
          if("layout/activity_realname_authen_two_0".equals(tag)) {
            return new ActivityRealnameAuthenTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_realname_authen_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREPOSTERSNEW: {
          if("layout/activity_shareposters_new_0".equals(tag)) {
            return new ActivitySharepostersNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shareposters_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPALASHNEW: {
          if("layout/activity_spalash_new_0".equals(tag)) {
            return new ActivitySpalashNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spalash_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWALFEEDBACK: {
          if("layout/activity_withdrawal_feedback_0".equals(tag)) {
            return new ActivityWithdrawalFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBANK: {
          if("layout/fragment_home_bank_0".equals(tag)) {
            return new FragmentHomeBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCEDETAILS: {
          if("layout/item_balance_details_0".equals(tag)) {
            return new ItemBalanceDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCEDETAILSWITHDRAWAL: {
          if("layout/item_balance_details_withdrawal_0".equals(tag)) {
            return new ItemBalanceDetailsWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_details_withdrawal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCELIST: {
          if("layout/item_balance_list_0".equals(tag)) {
            return new ItemBalanceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCETIXIANLIST: {
          if("layout/item_balance_tixian_list_0".equals(tag)) {
            return new ItemBalanceTixianListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_tixian_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOANAPPLY: {
          if("layout/item_loan_apply_0".equals(tag)) {
            return new ItemLoanApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loan_apply is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table.
    return null;
  }

  /**
   * This overload takes an array of root views and reads the tag from views[0] only. Its switch
   * has no cases, so every input that gets past the checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same 0-means-unknown rule as the single-view overload applies here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A registered layout whose first view has a null tag still throws, even though no binding
      // would be built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_loan_apply_0" gives R.layout.item_loan_apply, which
    // INTERNAL_LAYOUT_ID_LOOKUP then maps to 17.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 rather than throwing a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it does not hold, so callers get null for any id
    // outside 0 to 6.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has two entries, so the capacity is 2. It covers the base adapters module and
    // com.gallerel.mybase.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each mapper is a new instance on every call. The order in the list is the order in which
    // they are added here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.gallerel.mybase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because this is a nested holder class, its table is built on the first call to
   * convertBrIdToString and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 6 are dense, so the capacity of 7 fits them exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all", the entry that stands for every property at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "integralIncome");
      sKeys.put(2, "itemValue");
      sKeys.put(3, "item_value");
      sKeys.put(4, "realnameTwoVM");
      sKeys.put(5, "realnamevm");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder compares against, and the values are
   * R.layout ids. Changing a tag here without changing the matching case above would make the two
   * lookups disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/activity_balance_details_0", R.layout.activity_balance_details);
      sKeys.put("layout/activity_change_withdrawal_account_0", R.layout.activity_change_withdrawal_account);
      sKeys.put("layout/activity_integral_income_0", R.layout.activity_integral_income);
      sKeys.put("layout/activity_loan_apply_0", R.layout.activity_loan_apply);
      sKeys.put("layout/activity_loan_apply_web_0", R.layout.activity_loan_apply_web);
      sKeys.put("layout/activity_realname_authen_0", R.layout.activity_realname_authen);
      sKeys.put("layout/activity_realname_authen_two_0", R.layout.activity_realname_authen_two);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shareposters_new_0", R.layout.activity_shareposters_new);
      sKeys.put("layout/activity_spalash_new_0", R.layout.activity_spalash_new);
      sKeys.put("layout/activity_withdrawal_feedback_0", R.layout.activity_withdrawal_feedback);
      sKeys.put("layout/fragment_home_bank_0", R.layout.fragment_home_bank);
      sKeys.put("layout/item_balance_details_0", R.layout.item_balance_details);
      sKeys.put("layout/item_balance_details_withdrawal_0", R.layout.item_balance_details_withdrawal);
      sKeys.put("layout/item_balance_list_0", R.layout.item_balance_list);
      sKeys.put("layout/item_balance_tixian_list_0", R.layout.item_balance_tixian_list);
      sKeys.put("layout/item_loan_apply_0", R.layout.item_loan_apply);
    }
  }
}
