/*
 * Turns layout resource ids into generated binding objects for the 36 layouts of this module, and
 * turns layout tag strings back into resource ids. A resource id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number, and that number picks a switch case. The case
 * checks the root view's tag string and constructs the matching binding class. InnerLayoutIdLookup
 * holds the reverse table from tag string to resource id, and InnerBrLookup names the binding
 * variable ids. All three tables are filled once in static initializers and are only read after
 * that.
 */
package com.dallenia.star;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallenia.star.databinding.ActivityWalletBindingImpl;
import com.dallenia.star.databinding.DialogAppUpdateBindingImpl;
import com.dallenia.star.databinding.DialogCm2BindingImpl;
import com.dallenia.star.databinding.DialogCmBindingImpl;
import com.dallenia.star.databinding.DialogPermissionBindingImpl;
import com.dallenia.star.databinding.DialogPrizeBindingImpl;
import com.dallenia.star.databinding.DialogPrizeGuideBindingImpl;
import com.dallenia.star.databinding.DialogRedPackBindingImpl;
import com.dallenia.star.databinding.DialogSuperBindingImpl;
import com.dallenia.star.databinding.DialogSuperResultBindingImpl;
import com.dallenia.star.databinding.DialogWithdrawBindingImpl;
import com.dallenia.star.databinding.FragmentChatBindingImpl;
import com.dallenia.star.databinding.FragmentFeedbackBindingImpl;
import com.dallenia.star.databinding.FragmentHomeBindingImpl;
import com.dallenia.star.databinding.FragmentLoginBindingImpl;
import com.dallenia.star.databinding.FragmentLogoutAgreementBindingImpl;
import com.dallenia.star.databinding.FragmentLogoutBindingImpl;
import com.dallenia.star.databinding.FragmentMainBindingImpl;
import com.dallenia.star.databinding.FragmentMineBindingImpl;
import com.dallenia.star.databinding.FragmentPrizeBindingImpl;
import com.dallenia.star.databinding.FragmentRecordBindingImpl;
import com.dallenia.star.databinding.FragmentSecurityBindingImpl;
import com.dallenia.star.databinding.FragmentSplashBindingImpl;
import com.dallenia.star.databinding.FragmentSysMsgBindingImpl;
import com.dallenia.star.databinding.FragmentWalletBindingImpl;
import com.dallenia.star.databinding.ItemCashBindingImpl;
import com.dallenia.star.databinding.ItemChatMyImgBindingImpl;
import com.dallenia.star.databinding.ItemChatMyTextBindingImpl;
import com.dallenia.star.databinding.ItemChatOtherImgBindingImpl;
import com.dallenia.star.databinding.ItemChatOtherPackBindingImpl;
import com.dallenia.star.databinding.ItemChatOtherTextBindingImpl;
import com.dallenia.star.databinding.ItemChatOtherWheelBindingImpl;
import com.dallenia.star.databinding.ItemWalletBindingImpl;
import com.dallenia.star.databinding.MainActivityBindingImpl;
import com.dallenia.star.databinding.SplashActivityBindingImpl;
import com.dallenia.star.databinding.WebViewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles only this module's layouts. For a layout id, tag or variable id it does not know, each
 * lookup returns null or 0 instead of throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 36 with no gaps. 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not this module's layout". A new
   * layout needs the next number, an entry in both lookup tables and a switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYWALLET = 3;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 4;

  private static final int LAYOUT_DIALOGAPPUPDATE = 5;

  private static final int LAYOUT_DIALOGCM = 6;

  private static final int LAYOUT_DIALOGCM2 = 7;

  private static final int LAYOUT_DIALOGPERMISSION = 8;

  private static final int LAYOUT_DIALOGPRIZE = 9;

  private static final int LAYOUT_DIALOGPRIZEGUIDE = 10;

  private static final int LAYOUT_DIALOGREDPACK = 11;

  private static final int LAYOUT_DIALOGSUPER = 12;

  private static final int LAYOUT_DIALOGSUPERRESULT = 13;

  private static final int LAYOUT_DIALOGWITHDRAW = 14;

  private static final int LAYOUT_FRAGMENTCHAT = 15;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTLOGIN = 18;

  private static final int LAYOUT_FRAGMENTLOGOUT = 19;

  private static final int LAYOUT_FRAGMENTLOGOUTAGREEMENT = 20;

  private static final int LAYOUT_FRAGMENTMAIN = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_FRAGMENTPRIZE = 23;

  private static final int LAYOUT_FRAGMENTRECORD = 24;

  private static final int LAYOUT_FRAGMENTSECURITY = 25;

  private static final int LAYOUT_FRAGMENTSPLASH = 26;

  private static final int LAYOUT_FRAGMENTSYSMSG = 27;

  private static final int LAYOUT_FRAGMENTWALLET = 28;

  private static final int LAYOUT_ITEMCASH = 29;

  private static final int LAYOUT_ITEMCHATMYIMG = 30;

  private static final int LAYOUT_ITEMCHATMYTEXT = 31;

  private static final int LAYOUT_ITEMCHATOTHERIMG = 32;

  private static final int LAYOUT_ITEMCHATOTHERPACK = 33;

  private static final int LAYOUT_ITEMCHATOTHERTEXT = 34;

  private static final int LAYOUT_ITEMCHATOTHERWHEEL = 35;

  private static final int LAYOUT_ITEMWALLET = 36;

  /**
   * Maps resource id to local number. The capacity of 36 equals the number of entries put below,
   * so the backing arrays do not grow during the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // Each put pairs one layout resource with its local constant. If a layout is left out here,
    // getDataBinder returns null for it even though its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.dialog_cm, LAYOUT_DIALOGCM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.dialog_cm2, LAYOUT_DIALOGCM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.dialog_prize, LAYOUT_DIALOGPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.dialog_prize_guide, LAYOUT_DIALOGPRIZEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.dialog_red_pack, LAYOUT_DIALOGREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.dialog_super, LAYOUT_DIALOGSUPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.dialog_super_result, LAYOUT_DIALOGSUPERRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.dialog_withdraw, LAYOUT_DIALOGWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_logout, LAYOUT_FRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_logout_agreement, LAYOUT_FRAGMENTLOGOUTAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_prize, LAYOUT_FRAGMENTPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_security, LAYOUT_FRAGMENTSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_sys_msg, LAYOUT_FRAGMENTSYSMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.item_cash, LAYOUT_ITEMCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.item_chat_my_img, LAYOUT_ITEMCHATMYIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.item_chat_my_text, LAYOUT_ITEMCHATMYTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.item_chat_other_img, LAYOUT_ITEMCHATOTHERIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.item_chat_other_pack, LAYOUT_ITEMCHATOTHERPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.item_chat_other_text, LAYOUT_ITEMCHATOTHERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.item_chat_other_wheel, LAYOUT_ITEMCHATOTHERWHEEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dallenia.star.R.layout.item_wallet, LAYOUT_ITEMWALLET);
  }

  /**
   * Lists the mappers of three other modules. A new list and new mapper instances are built on
   * every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dallenia.star.baselib.DataBinderMapperImpl());
    result.add(new com.dallenia.star.common.data.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up the name of a binding variable id in InnerBrLookup. Ids outside 0 to 4 give null,
   * since SparseArray.get returns null for a missing key; for example, 4 gives "vm". The first
   * call loads the nested class and builds its table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * one of this module's layouts and a new binding when the root's tag matches. It throws when the
   * tag is missing or names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids read as 0 here. Example: R.layout.dialog_withdraw gives 14, which
    // selects the LAYOUT_DIALOGWITHDRAW case below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the id is one of the 36 entered in INTERNAL_LAYOUT_ID_LOOKUP; no
    // local number is negative.
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this module owns, so a view without a tag that comes with
      // a foreign layout id still yields null instead of throwing.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException, not IllegalArgumentException, so a caller that
      // catches only the latter does not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: an exact equals against the expected tag string, otherwise
      // IllegalArgumentException with the received tag in its message. No case falls through,
      // since each one ends in return or throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The literal's equals is false for any tag object that is not an equal String, so a
          // non-String tag reaches the throw rather than causing a ClassCastException.
          if ("layout/activity_main_0".equals(tag)) {
            // Binding class names do not always mirror layout names. activity_main builds
            // MainActivityBindingImpl, and activity_splash and activity_webview below are reversed
            // the same way, so keep each pairing as it is when editing a case.
            return new MainActivityBindingImpl(component, view);
          }
          // String concatenation calls toString on the tag, so the message shows whatever object
          // was set as the tag.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        // activity_webview pairs with WebViewActivityBindingImpl, another reversed name.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCM: {
          if ("layout/dialog_cm_0".equals(tag)) {
            return new DialogCmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cm is invalid. Received: " + tag);
        }
        // dialog_cm2 is a layout separate from dialog_cm, with its own tag and class. A view
        // tagged "layout/dialog_cm_0" that is passed with the dialog_cm2 id throws here.
        case  LAYOUT_DIALOGCM2: {
          if ("layout/dialog_cm2_0".equals(tag)) {
            return new DialogCm2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cm2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIZE: {
          if ("layout/dialog_prize_0".equals(tag)) {
            return new DialogPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIZEGUIDE: {
          if ("layout/dialog_prize_guide_0".equals(tag)) {
            return new DialogPrizeGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prize_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDPACK: {
          if ("layout/dialog_red_pack_0".equals(tag)) {
            return new DialogRedPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPER: {
          if ("layout/dialog_super_0".equals(tag)) {
            return new DialogSuperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_super is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUPERRESULT: {
          if ("layout/dialog_super_result_0".equals(tag)) {
            return new DialogSuperResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_super_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWITHDRAW: {
          if ("layout/dialog_withdraw_0".equals(tag)) {
            return new DialogWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUT: {
          if ("layout/fragment_logout_0".equals(tag)) {
            return new FragmentLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUTAGREEMENT: {
          if ("layout/fragment_logout_agreement_0".equals(tag)) {
            return new FragmentLogoutAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIZE: {
          if ("layout/fragment_prize_0".equals(tag)) {
            return new FragmentPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSECURITY: {
          if ("layout/fragment_security_0".equals(tag)) {
            return new FragmentSecurityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSMSG: {
          if ("layout/fragment_sys_msg_0".equals(tag)) {
            return new FragmentSysMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sys_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // Item layouts follow the same rule as screens. A row view inflated from item_chat_my_text
        // and passed with the item_chat_my_img id fails the tag check and throws.
        case  LAYOUT_ITEMCASH: {
          if ("layout/item_cash_0".equals(tag)) {
            return new ItemCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMYIMG: {
          if ("layout/item_chat_my_img_0".equals(tag)) {
            return new ItemChatMyImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_my_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATMYTEXT: {
          if ("layout/item_chat_my_text_0".equals(tag)) {
            return new ItemChatMyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_my_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATOTHERIMG: {
          if ("layout/item_chat_other_img_0".equals(tag)) {
            return new ItemChatOtherImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_other_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATOTHERPACK: {
          if ("layout/item_chat_other_pack_0".equals(tag)) {
            return new ItemChatOtherPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_other_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATOTHERTEXT: {
          if ("layout/item_chat_other_text_0".equals(tag)) {
            return new ItemChatOtherTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_other_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATOTHERWHEEL: {
          if ("layout/item_chat_other_wheel_0".equals(tag)) {
            return new ItemChatOtherWheelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_other_wheel is invalid. Received: " + tag);
        }
        // Last case. Its local number, 36, is also the size given to INTERNAL_LAYOUT_ID_LOOKUP and
        // InnerLayoutIdLookup.
        case  LAYOUT_ITEMWALLET: {
          if ("layout/item_wallet_0".equals(tag)) {
            return new ItemWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wallet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, that is, for layout ids this module does not own.
    // Every matched case has already returned or thrown.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, built from the same 36 tags
   * the switch expects. Example: "layout/item_wallet_0" gives R.layout.item_wallet, while a null,
   * unknown or differently suffixed tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null gives 0, the same result an unknown tag gets, without touching the
    // map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here loads that nested class, so its table is built on the first
    // call rather than when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the missing-key case is turned
    // into 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant that receives several root views for one layout. This module has no case for that
   * here, so the result is null every time; the only other outcome is the missing-tag exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view method; 0 means the layout is not this
    // module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a null tag throws RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for unknown layouts and, after a passed tag check, for known ones as well.
    return null;
  }

  /**
   * Maps binding variable ids to their names. It is loaded on first use by convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 equals the five ids, 0 to 4, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named "_all". The other four names, builder, click, view and vm, take keys 1 to 4
      // in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "builder");
      sKeys.put(2, "click");
      sKeys.put(3, "view");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Maps tag strings to layout resource ids for getLayoutId. It must hold exactly the tag strings
   * the switch in getDataBinder compares against, or getLayoutId and getDataBinder disagree about
   * which layouts exist.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, an initial capacity of 36 becomes a 64-slot table with
     * a threshold of 48, so the 36 entries never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal its switch case
      // checks. All keys differ, so no put overwrites another.
      sKeys.put("layout/activity_main_0", com.dallenia.star.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.dallenia.star.R.layout.activity_splash);
      sKeys.put("layout/activity_wallet_0", com.dallenia.star.R.layout.activity_wallet);
      sKeys.put("layout/activity_webview_0", com.dallenia.star.R.layout.activity_webview);
      sKeys.put("layout/dialog_app_update_0", com.dallenia.star.R.layout.dialog_app_update);
      sKeys.put("layout/dialog_cm_0", com.dallenia.star.R.layout.dialog_cm);
      sKeys.put("layout/dialog_cm2_0", com.dallenia.star.R.layout.dialog_cm2);
      sKeys.put("layout/dialog_permission_0", com.dallenia.star.R.layout.dialog_permission);
      sKeys.put("layout/dialog_prize_0", com.dallenia.star.R.layout.dialog_prize);
      sKeys.put("layout/dialog_prize_guide_0", com.dallenia.star.R.layout.dialog_prize_guide);
      sKeys.put("layout/dialog_red_pack_0", com.dallenia.star.R.layout.dialog_red_pack);
      sKeys.put("layout/dialog_super_0", com.dallenia.star.R.layout.dialog_super);
      sKeys.put("layout/dialog_super_result_0", com.dallenia.star.R.layout.dialog_super_result);
      sKeys.put("layout/dialog_withdraw_0", com.dallenia.star.R.layout.dialog_withdraw);
      sKeys.put("layout/fragment_chat_0", com.dallenia.star.R.layout.fragment_chat);
      sKeys.put("layout/fragment_feedback_0", com.dallenia.star.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", com.dallenia.star.R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", com.dallenia.star.R.layout.fragment_login);
      sKeys.put("layout/fragment_logout_0", com.dallenia.star.R.layout.fragment_logout);
      sKeys.put("layout/fragment_logout_agreement_0", com.dallenia.star.R.layout.fragment_logout_agreement);
      sKeys.put("layout/fragment_main_0", com.dallenia.star.R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", com.dallenia.star.R.layout.fragment_mine);
      sKeys.put("layout/fragment_prize_0", com.dallenia.star.R.layout.fragment_prize);
      sKeys.put("layout/fragment_record_0", com.dallenia.star.R.layout.fragment_record);
      sKeys.put("layout/fragment_security_0", com.dallenia.star.R.layout.fragment_security);
      sKeys.put("layout/fragment_splash_0", com.dallenia.star.R.layout.fragment_splash);
      sKeys.put("layout/fragment_sys_msg_0", com.dallenia.star.R.layout.fragment_sys_msg);
      sKeys.put("layout/fragment_wallet_0", com.dallenia.star.R.layout.fragment_wallet);
      sKeys.put("layout/item_cash_0", com.dallenia.star.R.layout.item_cash);
      sKeys.put("layout/item_chat_my_img_0", com.dallenia.star.R.layout.item_chat_my_img);
      sKeys.put("layout/item_chat_my_text_0", com.dallenia.star.R.layout.item_chat_my_text);
      sKeys.put("layout/item_chat_other_img_0", com.dallenia.star.R.layout.item_chat_other_img);
      sKeys.put("layout/item_chat_other_pack_0", com.dallenia.star.R.layout.item_chat_other_pack);
      sKeys.put("layout/item_chat_other_text_0", com.dallenia.star.R.layout.item_chat_other_text);
      sKeys.put("layout/item_chat_other_wheel_0", com.dallenia.star.R.layout.item_chat_other_wheel);
      sKeys.put("layout/item_wallet_0", com.dallenia.star.R.layout.item_wallet);
    }
  }
}
