/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse lookups the data binding runtime asks for. Each supported layout passes
 * through two tables. INTERNAL_LAYOUT_ID_LOOKUP turns the resource id into a small local number
 * that picks a switch case, and the view's tag string is then checked against the name that case
 * expects before the binding is built. InnerLayoutIdLookup runs the other way, from tag string to
 * resource id, and InnerBrLookup turns variable ids into names. All tables are static, filled once
 * in static initializers, and only read afterwards.
 */
package top.jplayer.kbjp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.jplayer.kbjp.databinding.ActivityAddressCreateBindingImpl;
import top.jplayer.kbjp.databinding.ActivityAliNumBindingImpl;
import top.jplayer.kbjp.databinding.ActivityAllShopBindingImpl;
import top.jplayer.kbjp.databinding.ActivityBankNumBindingImpl;
import top.jplayer.kbjp.databinding.ActivityBindInvBindingImpl;
import top.jplayer.kbjp.databinding.ActivityCreateGoodsOrderBindingImpl;
import top.jplayer.kbjp.databinding.ActivityCreateGroupOrderBindingImpl;
import top.jplayer.kbjp.databinding.ActivityExpSignBindingImpl;
import top.jplayer.kbjp.databinding.ActivityLoginByCodeBindingImpl;
import top.jplayer.kbjp.databinding.ActivityLoginByForgetBindingImpl;
import top.jplayer.kbjp.databinding.ActivityLoginByPwdBindingImpl;
import top.jplayer.kbjp.databinding.ActivityLoginByRegBindingImpl;
import top.jplayer.kbjp.databinding.ActivityLoginBySelBindingImpl;
import top.jplayer.kbjp.databinding.ActivityLoginByUnbindBindingImpl;
import top.jplayer.kbjp.databinding.ActivityMainBindingImpl;
import top.jplayer.kbjp.databinding.ActivityMeGroupListBindingImpl;
import top.jplayer.kbjp.databinding.ActivityNewUserBindingImpl;
import top.jplayer.kbjp.databinding.ActivityOrderInfoBindingImpl;
import top.jplayer.kbjp.databinding.ActivityOrderListBindingImpl;
import top.jplayer.kbjp.databinding.ActivityPintuanListBindingImpl;
import top.jplayer.kbjp.databinding.ActivitySettingBindingImpl;
import top.jplayer.kbjp.databinding.ActivityTaskTodayBindingImpl;
import top.jplayer.kbjp.databinding.ActivityToApplyBindingImpl;
import top.jplayer.kbjp.databinding.ActivityTuiguangBindingImpl;
import top.jplayer.kbjp.databinding.ActivityUserNameBindingImpl;
import top.jplayer.kbjp.databinding.AdapterHeaderBindingImpl;
import top.jplayer.kbjp.databinding.DialogSpuBindingImpl;
import top.jplayer.kbjp.databinding.FragmentMeBindingImpl;
import top.jplayer.kbjp.databinding.FragmentShopBindingImpl;
import top.jplayer.kbjp.databinding.ShopAdapterHeaderBindingImpl;

/**
 * Mapper for this module's thirty layouts, which also reports three other mappers through
 * collectDependencies. Every supported layout needs four matching entries: a LAYOUT_ constant, a
 * put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag entry in
 * InnerLayoutIdLookup. Leaving one out makes that layout throw or resolve to null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 30 without gaps or repeats. 0 is kept free because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 means unknown layout in both
   * getDataBinder methods.
   */
  private static final int LAYOUT_ACTIVITYADDRESSCREATE = 1;

  private static final int LAYOUT_ACTIVITYALINUM = 2;

  private static final int LAYOUT_ACTIVITYALLSHOP = 3;

  private static final int LAYOUT_ACTIVITYBANKNUM = 4;

  private static final int LAYOUT_ACTIVITYBINDINV = 5;

  private static final int LAYOUT_ACTIVITYCREATEGOODSORDER = 6;

  private static final int LAYOUT_ACTIVITYCREATEGROUPORDER = 7;

  private static final int LAYOUT_ACTIVITYEXPSIGN = 8;

  private static final int LAYOUT_ACTIVITYLOGINBYCODE = 9;

  private static final int LAYOUT_ACTIVITYLOGINBYFORGET = 10;

  private static final int LAYOUT_ACTIVITYLOGINBYPWD = 11;

  private static final int LAYOUT_ACTIVITYLOGINBYREG = 12;

  private static final int LAYOUT_ACTIVITYLOGINBYSEL = 13;

  private static final int LAYOUT_ACTIVITYLOGINBYUNBIND = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMEGROUPLIST = 16;

  private static final int LAYOUT_ACTIVITYNEWUSER = 17;

  private static final int LAYOUT_ACTIVITYORDERINFO = 18;

  private static final int LAYOUT_ACTIVITYORDERLIST = 19;

  private static final int LAYOUT_ACTIVITYPINTUANLIST = 20;

  private static final int LAYOUT_ACTIVITYSETTING = 21;

  private static final int LAYOUT_ACTIVITYTASKTODAY = 22;

  private static final int LAYOUT_ACTIVITYTOAPPLY = 23;

  private static final int LAYOUT_ACTIVITYTUIGUANG = 24;

  private static final int LAYOUT_ACTIVITYUSERNAME = 25;

  private static final int LAYOUT_ADAPTERHEADER = 26;

  private static final int LAYOUT_DIALOGSPU = 27;

  private static final int LAYOUT_FRAGMENTME = 28;

  private static final int LAYOUT_FRAGMENTSHOP = 29;

  /**
   * Highest local number; it equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the number
   * of entries in both layout tables.
   */
  private static final int LAYOUT_SHOPADAPTERHEADER = 30;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The numbers are used
   * only to pick a switch case and are never returned to callers.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each resource id and each local number must appear exactly once. The order of the puts does
    // not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_address_create, LAYOUT_ACTIVITYADDRESSCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_ali_num, LAYOUT_ACTIVITYALINUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_all_shop, LAYOUT_ACTIVITYALLSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_bank_num, LAYOUT_ACTIVITYBANKNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_bind_inv, LAYOUT_ACTIVITYBINDINV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_create_goods_order, LAYOUT_ACTIVITYCREATEGOODSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_create_group_order, LAYOUT_ACTIVITYCREATEGROUPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_exp_sign, LAYOUT_ACTIVITYEXPSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_login_by_code, LAYOUT_ACTIVITYLOGINBYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_login_by_forget, LAYOUT_ACTIVITYLOGINBYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_login_by_pwd, LAYOUT_ACTIVITYLOGINBYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_login_by_reg, LAYOUT_ACTIVITYLOGINBYREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_login_by_sel, LAYOUT_ACTIVITYLOGINBYSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_login_by_unbind, LAYOUT_ACTIVITYLOGINBYUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_me_group_list, LAYOUT_ACTIVITYMEGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_new_user, LAYOUT_ACTIVITYNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_order_info, LAYOUT_ACTIVITYORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_order_list, LAYOUT_ACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_pintuan_list, LAYOUT_ACTIVITYPINTUANLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_task_today, LAYOUT_ACTIVITYTASKTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_to_apply, LAYOUT_ACTIVITYTOAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_tuiguang, LAYOUT_ACTIVITYTUIGUANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.activity_user_name, LAYOUT_ACTIVITYUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.adapter_header, LAYOUT_ADAPTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.dialog_spu, LAYOUT_DIALOGSPU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    // Last of the thirty entries. A layout added here also needs its case in getDataBinder, or its
    // id will pass the > 0 check, match no case and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(top.jplayer.kbjp.R.layout.shop_adapter_header, LAYOUT_SHOPADAPTERHEADER);
  }

  /**
   * Builds the binding for a single-root layout, or returns null when layoutId is not one of this
   * module's layouts. For a known layout the view must carry the exact expected tag, or this
   * throws. Example: R.layout.activity_main looks up local 15, the tag layout/activity_main_0
   * matches, and an ActivityMainBindingImpl is created over that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which fails the check below and goes straight to
    // return null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error rather than a null result, because
      // layoutId already named a layout this class handles.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the exact string for its own layout. A view whose tag
      // names another layout, or uses another suffix than _0, is rejected rather than bound with
      // the wrong class. Example: case 15 with tag layout/activity_main_1 throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        // Cases follow the local numbers 1 to 30. Their order does not change the result, since
        // each number has exactly one case.
        case  LAYOUT_ACTIVITYADDRESSCREATE: {
          // Calling equals on the literal means a tag of any non-String type simply fails to match
          // instead of being cast.
          if ("layout/activity_address_create_0".equals(tag)) {
            return new ActivityAddressCreateBindingImpl(component, view);
          }
          // Throwing instead of returning null reports a mismatched view together with the tag it
          // actually carries.
          throw new IllegalArgumentException("The tag for activity_address_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALINUM: {
          if ("layout/activity_ali_num_0".equals(tag)) {
            return new ActivityAliNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ali_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLSHOP: {
          if ("layout/activity_all_shop_0".equals(tag)) {
            return new ActivityAllShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKNUM: {
          if ("layout/activity_bank_num_0".equals(tag)) {
            return new ActivityBankNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bank_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDINV: {
          if ("layout/activity_bind_inv_0".equals(tag)) {
            return new ActivityBindInvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_inv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGOODSORDER: {
          if ("layout/activity_create_goods_order_0".equals(tag)) {
            return new ActivityCreateGoodsOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_goods_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEGROUPORDER: {
          if ("layout/activity_create_group_order_0".equals(tag)) {
            return new ActivityCreateGroupOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_group_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPSIGN: {
          if ("layout/activity_exp_sign_0".equals(tag)) {
            return new ActivityExpSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exp_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYCODE: {
          if ("layout/activity_login_by_code_0".equals(tag)) {
            return new ActivityLoginByCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYFORGET: {
          if ("layout/activity_login_by_forget_0".equals(tag)) {
            return new ActivityLoginByForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYPWD: {
          if ("layout/activity_login_by_pwd_0".equals(tag)) {
            return new ActivityLoginByPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYREG: {
          if ("layout/activity_login_by_reg_0".equals(tag)) {
            return new ActivityLoginByRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYSEL: {
          if ("layout/activity_login_by_sel_0".equals(tag)) {
            return new ActivityLoginBySelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_sel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYUNBIND: {
          if ("layout/activity_login_by_unbind_0".equals(tag)) {
            return new ActivityLoginByUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_unbind is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEGROUPLIST: {
          if ("layout/activity_me_group_list_0".equals(tag)) {
            return new ActivityMeGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_me_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWUSER: {
          if ("layout/activity_new_user_0".equals(tag)) {
            return new ActivityNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERINFO: {
          if ("layout/activity_order_info_0".equals(tag)) {
            return new ActivityOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERLIST: {
          if ("layout/activity_order_list_0".equals(tag)) {
            return new ActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINTUANLIST: {
          if ("layout/activity_pintuan_list_0".equals(tag)) {
            return new ActivityPintuanListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pintuan_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKTODAY: {
          if ("layout/activity_task_today_0".equals(tag)) {
            return new ActivityTaskTodayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_today is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOAPPLY: {
          if ("layout/activity_to_apply_0".equals(tag)) {
            return new ActivityToApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_to_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUIGUANG: {
          if ("layout/activity_tuiguang_0".equals(tag)) {
            return new ActivityTuiguangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tuiguang is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERNAME: {
          if ("layout/activity_user_name_0".equals(tag)) {
            return new ActivityUserNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERHEADER: {
          if ("layout/adapter_header_0".equals(tag)) {
            return new AdapterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPU: {
          if ("layout/dialog_spu_0".equals(tag)) {
            return new DialogSpuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new FragmentShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPADAPTERHEADER: {
          if ("layout/shop_adapter_header_0".equals(tag)) {
            return new ShopAdapterHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_adapter_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Every known id either
    // returns a binding or throws inside its case.
    return null;
  }

  /**
   * Variant taking the root views of a layout as an array. A null or empty array returns null at
   * once; otherwise only the first element is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unknown id gives 0 and leads to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other array elements are never touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check every known layout id falls through to
      // return null. A known id whose first view has no tag still throws first.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks: maps a tag string such as layout/fragment_me_0 to
   * R.layout.fragment_me. A null or unlisted string returns 0, the same no-layout value used by
   * the tables above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown key, so the Integer is tested before unboxing.
    // Unboxing null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the variable id up in InnerBrLookup. Ids 0 to 4 give a name; any other id gives null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list holding three new mapper instances on every call. The initial capacity of 3
   * matches the number of adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable-id to name table. As a nested class it is initialized on first use, so the table is
   * built when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 holds _all; ids 1 to 4 hold the remaining names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * Tag string to resource id table for getLayoutId, initialized on first use like InnerBrLookup.
   * Its 30 keys are exactly the strings the getDataBinder switch accepts, so any tag that
   * getLayoutId resolves is also one that getDataBinder will bind.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Each key is layout/ plus the file name plus _0, and its value is that same file's resource
      // id. A key differing from its case string would make getLayoutId and getDataBinder disagree
      // about the same view.
      sKeys.put("layout/activity_address_create_0", top.jplayer.kbjp.R.layout.activity_address_create);
      sKeys.put("layout/activity_ali_num_0", top.jplayer.kbjp.R.layout.activity_ali_num);
      sKeys.put("layout/activity_all_shop_0", top.jplayer.kbjp.R.layout.activity_all_shop);
      sKeys.put("layout/activity_bank_num_0", top.jplayer.kbjp.R.layout.activity_bank_num);
      sKeys.put("layout/activity_bind_inv_0", top.jplayer.kbjp.R.layout.activity_bind_inv);
      sKeys.put("layout/activity_create_goods_order_0", top.jplayer.kbjp.R.layout.activity_create_goods_order);
      sKeys.put("layout/activity_create_group_order_0", top.jplayer.kbjp.R.layout.activity_create_group_order);
      sKeys.put("layout/activity_exp_sign_0", top.jplayer.kbjp.R.layout.activity_exp_sign);
      sKeys.put("layout/activity_login_by_code_0", top.jplayer.kbjp.R.layout.activity_login_by_code);
      sKeys.put("layout/activity_login_by_forget_0", top.jplayer.kbjp.R.layout.activity_login_by_forget);
      sKeys.put("layout/activity_login_by_pwd_0", top.jplayer.kbjp.R.layout.activity_login_by_pwd);
      sKeys.put("layout/activity_login_by_reg_0", top.jplayer.kbjp.R.layout.activity_login_by_reg);
      sKeys.put("layout/activity_login_by_sel_0", top.jplayer.kbjp.R.layout.activity_login_by_sel);
      sKeys.put("layout/activity_login_by_unbind_0", top.jplayer.kbjp.R.layout.activity_login_by_unbind);
      sKeys.put("layout/activity_main_0", top.jplayer.kbjp.R.layout.activity_main);
      sKeys.put("layout/activity_me_group_list_0", top.jplayer.kbjp.R.layout.activity_me_group_list);
      sKeys.put("layout/activity_new_user_0", top.jplayer.kbjp.R.layout.activity_new_user);
      sKeys.put("layout/activity_order_info_0", top.jplayer.kbjp.R.layout.activity_order_info);
      sKeys.put("layout/activity_order_list_0", top.jplayer.kbjp.R.layout.activity_order_list);
      sKeys.put("layout/activity_pintuan_list_0", top.jplayer.kbjp.R.layout.activity_pintuan_list);
      sKeys.put("layout/activity_setting_0", top.jplayer.kbjp.R.layout.activity_setting);
      sKeys.put("layout/activity_task_today_0", top.jplayer.kbjp.R.layout.activity_task_today);
      sKeys.put("layout/activity_to_apply_0", top.jplayer.kbjp.R.layout.activity_to_apply);
      sKeys.put("layout/activity_tuiguang_0", top.jplayer.kbjp.R.layout.activity_tuiguang);
      sKeys.put("layout/activity_user_name_0", top.jplayer.kbjp.R.layout.activity_user_name);
      sKeys.put("layout/adapter_header_0", top.jplayer.kbjp.R.layout.adapter_header);
      sKeys.put("layout/dialog_spu_0", top.jplayer.kbjp.R.layout.dialog_spu);
      sKeys.put("layout/fragment_me_0", top.jplayer.kbjp.R.layout.fragment_me);
      sKeys.put("layout/fragment_shop_0", top.jplayer.kbjp.R.layout.fragment_shop);
      // Last entry. With it the map holds one key for each local layout number from 1 to 30.
      sKeys.put("layout/shop_adapter_header_0", top.jplayer.kbjp.R.layout.shop_adapter_header);
    }
  }
}
