/*
 * Maps Android layout resource ids to the binding classes that wrap inflated views, and maps tag
 * strings and binding-variable ids back to resource ids and names. getDataBinder turns a resource
 * id into a dense internal id using INTERNAL_LAYOUT_ID_LOOKUP and reads the view's tag. It then
 * picks one of two helper methods by integer division, and that helper checks the tag string
 * before building the binding. getLayoutId and convertBrIdToString only read the nested lookup
 * tables. All three tables are static and filled once when their class is initialized, so
 * instances of the mapper hold no state of their own.
 */
package cn.com.solvovex.loquat;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import cn.com.solvovex.loquat.databinding.ActivityAddFriendBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityAddTagBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityAssetAddLabelBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityAssetHistoryMainBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityAssetLabelBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityAssetOperationBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityAssetSelectBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityContactsListBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityContactsSearchListBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityContactsSearchMoreListBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityContactsSelectMainBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityFolderBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityFriendEnterpriseBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityGetInformationBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityGovementListBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityInformationDetailBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityMessageCenterBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityMessageDetailBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityMessageDetailInformationBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityMessageDetailItemAnotherBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityMessageDetailItemBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityMessageTerminateInformationBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityNewFriendBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivitySearchFriendBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivitySearchMessageBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivitySearchMoreFriendBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivitySignAddBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivitySignAuthorizateBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivitySignCloseBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivitySignDetailBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivitySignRemoveAuthorizateBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivitySignSearchBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivitySignSelectBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityTagEditBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityTagManagementBindingImpl;
import cn.com.solvovex.loquat.databinding.ActivityUpgradeMaintenanceBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterCellAssetDetailItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterCellAssetItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterCellItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterCellMessageDetailInformationItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterCellMessageItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterCellMessageRefuseInformationItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterCellNewFriendItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterContactItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterFolderAssetItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterGetInformationBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterGovContentItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterGovHeaderItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterGovSignedItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterGridAssetItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterGridAssetOpsItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterHistoryItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterInformationCompleteDetailItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterInformationDetailItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterLabelClickItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterLabelItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterListAssetItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterMessageCenterBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterNewFriendItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterNewSignItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterOpsItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterSignAuthorItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterSignCloseItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterSignGovAuthorItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterSignGovItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterSignGovRemoveAuthorItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterSignHeaderItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterSignRemoveAuthorItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterTagAddBindingImpl;
import cn.com.solvovex.loquat.databinding.AdapterTagAssetDetailItemBindingImpl;
import cn.com.solvovex.loquat.databinding.AssetOpsDialogFragmentBindingImpl;
import cn.com.solvovex.loquat.databinding.PagerFriendBindingImpl;
import cn.com.solvovex.loquat.databinding.PagerMaterailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with the data binding library as the mapper for this package's layouts. Adding a
 * layout means adding a LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the helper
 * chosen by (id - 1) / 50, and a tag entry in InnerLayoutIdLookup. If any one of these is left
 * out, the layout either resolves to no binding or fails its tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The LAYOUT_ constants number the layouts densely from 1 to 73, with no gaps, and are unrelated
   * to the R.layout resource values. Numbering starts at 1 because the lookup table yields 0 for
   * an unknown key, so 0 must never be a real id. Each value decides which helper handles the
   * layout: 1 through 50 go to internalGetViewDataBinding0 and 51 through 73 go to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDFRIEND = 1;

  private static final int LAYOUT_ACTIVITYADDTAG = 2;

  private static final int LAYOUT_ACTIVITYASSETADDLABEL = 3;

  private static final int LAYOUT_ACTIVITYASSETHISTORYMAIN = 4;

  private static final int LAYOUT_ACTIVITYASSETLABEL = 5;

  private static final int LAYOUT_ACTIVITYASSETOPERATION = 6;

  private static final int LAYOUT_ACTIVITYASSETSELECT = 7;

  private static final int LAYOUT_ACTIVITYCONTACTSLIST = 8;

  private static final int LAYOUT_ACTIVITYCONTACTSSEARCHLIST = 9;

  private static final int LAYOUT_ACTIVITYCONTACTSSEARCHMORELIST = 10;

  private static final int LAYOUT_ACTIVITYCONTACTSSELECTMAIN = 11;

  private static final int LAYOUT_ACTIVITYFOLDER = 12;

  private static final int LAYOUT_ACTIVITYFRIENDENTERPRISE = 13;

  private static final int LAYOUT_ACTIVITYGETINFORMATION = 14;

  private static final int LAYOUT_ACTIVITYGOVEMENTLIST = 15;

  private static final int LAYOUT_ACTIVITYINFORMATIONDETAIL = 16;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 17;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 18;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILINFORMATION = 19;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILITEM = 20;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAILITEMANOTHER = 21;

  private static final int LAYOUT_ACTIVITYMESSAGETERMINATEINFORMATION = 22;

  private static final int LAYOUT_ACTIVITYNEWFRIEND = 23;

  private static final int LAYOUT_ACTIVITYSEARCHFRIEND = 24;

  private static final int LAYOUT_ACTIVITYSEARCHMESSAGE = 25;

  private static final int LAYOUT_ACTIVITYSEARCHMOREFRIEND = 26;

  private static final int LAYOUT_ACTIVITYSIGNADD = 27;

  private static final int LAYOUT_ACTIVITYSIGNAUTHORIZATE = 28;

  private static final int LAYOUT_ACTIVITYSIGNCLOSE = 29;

  private static final int LAYOUT_ACTIVITYSIGNDETAIL = 30;

  private static final int LAYOUT_ACTIVITYSIGNREMOVEAUTHORIZATE = 31;

  private static final int LAYOUT_ACTIVITYSIGNSEARCH = 32;

  private static final int LAYOUT_ACTIVITYSIGNSELECT = 33;

  private static final int LAYOUT_ACTIVITYTAGEDIT = 34;

  private static final int LAYOUT_ACTIVITYTAGMANAGEMENT = 35;

  private static final int LAYOUT_ACTIVITYUPGRADEMAINTENANCE = 36;

  /**
   * Ids 37 through 70 cover the adapter_ layouts. Their numbering carries on straight from the
   * activity_ layouts, so the split between the two helpers falls inside this group rather than at
   * a group boundary.
   */
  private static final int LAYOUT_ADAPTERCELLASSETDETAILITEM = 37;

  private static final int LAYOUT_ADAPTERCELLASSETITEM = 38;

  private static final int LAYOUT_ADAPTERCELLITEM = 39;

  private static final int LAYOUT_ADAPTERCELLMESSAGEDETAILINFORMATIONITEM = 40;

  private static final int LAYOUT_ADAPTERCELLMESSAGEITEM = 41;

  private static final int LAYOUT_ADAPTERCELLMESSAGEREFUSEINFORMATIONITEM = 42;

  private static final int LAYOUT_ADAPTERCELLNEWFRIENDITEM = 43;

  private static final int LAYOUT_ADAPTERCONTACTITEM = 44;

  private static final int LAYOUT_ADAPTERFOLDERASSETITEM = 45;

  private static final int LAYOUT_ADAPTERGETINFORMATION = 46;

  private static final int LAYOUT_ADAPTERGOVCONTENTITEM = 47;

  private static final int LAYOUT_ADAPTERGOVHEADERITEM = 48;

  private static final int LAYOUT_ADAPTERGOVSIGNEDITEM = 49;

  /**
   * Id 50 is the highest id the first helper handles, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ADAPTERGRIDASSETITEM = 50;

  /**
   * Id 51 is the first id that reaches the second helper, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ADAPTERGRIDASSETOPSITEM = 51;

  private static final int LAYOUT_ADAPTERHISTORYITEM = 52;

  private static final int LAYOUT_ADAPTERINFORMATIONCOMPLETEDETAILITEM = 53;

  private static final int LAYOUT_ADAPTERINFORMATIONDETAILITEM = 54;

  private static final int LAYOUT_ADAPTERLABELCLICKITEM = 55;

  private static final int LAYOUT_ADAPTERLABELITEM = 56;

  private static final int LAYOUT_ADAPTERLISTASSETITEM = 57;

  private static final int LAYOUT_ADAPTERMESSAGECENTER = 58;

  private static final int LAYOUT_ADAPTERNEWFRIENDITEM = 59;

  private static final int LAYOUT_ADAPTERNEWSIGNITEM = 60;

  private static final int LAYOUT_ADAPTEROPSITEM = 61;

  private static final int LAYOUT_ADAPTERSIGNAUTHORITEM = 62;

  private static final int LAYOUT_ADAPTERSIGNCLOSEITEM = 63;

  private static final int LAYOUT_ADAPTERSIGNGOVAUTHORITEM = 64;

  private static final int LAYOUT_ADAPTERSIGNGOVITEM = 65;

  private static final int LAYOUT_ADAPTERSIGNGOVREMOVEAUTHORITEM = 66;

  private static final int LAYOUT_ADAPTERSIGNHEADERITEM = 67;

  private static final int LAYOUT_ADAPTERSIGNREMOVEAUTHORITEM = 68;

  private static final int LAYOUT_ADAPTERTAGADD = 69;

  private static final int LAYOUT_ADAPTERTAGASSETDETAILITEM = 70;

  /**
   * Ids 71 through 73 are the last three layouts. The highest id is 73 and (73 - 1) / 50 = 1, so
   * the two existing helpers cover every id; a layout with id 101 would need a third helper and a
   * new case in getDataBinder.
   */
  private static final int LAYOUT_ASSETOPSDIALOGFRAGMENT = 71;

  private static final int LAYOUT_PAGERFRIEND = 72;

  private static final int LAYOUT_PAGERMATERAIL = 73;

  /**
   * Keyed by the R.layout resource id, with the internal LAYOUT_ id as the value.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads that 0 as "not a
   * layout of this mapper". The initial capacity of 73 matches the 73 puts below, so the array is
   * sized for the full table from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Runs once during class initialization, before any instance method can read the table. Every
    // put pairs one resource with its constant. A resource missing here looks up as 0, and
    // getDataBinder returns null for it even though its binding class and helper case exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_friend, LAYOUT_ACTIVITYADDFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_tag, LAYOUT_ACTIVITYADDTAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_add_label, LAYOUT_ACTIVITYASSETADDLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_history_main, LAYOUT_ACTIVITYASSETHISTORYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_label, LAYOUT_ACTIVITYASSETLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_operation, LAYOUT_ACTIVITYASSETOPERATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asset_select, LAYOUT_ACTIVITYASSETSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_list, LAYOUT_ACTIVITYCONTACTSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_search_list, LAYOUT_ACTIVITYCONTACTSSEARCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_search_more_list, LAYOUT_ACTIVITYCONTACTSSEARCHMORELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contacts_select_main, LAYOUT_ACTIVITYCONTACTSSELECTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder, LAYOUT_ACTIVITYFOLDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friend_enterprise, LAYOUT_ACTIVITYFRIENDENTERPRISE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_information, LAYOUT_ACTIVITYGETINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_govement_list, LAYOUT_ACTIVITYGOVEMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_information_detail, LAYOUT_ACTIVITYINFORMATIONDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail_information, LAYOUT_ACTIVITYMESSAGEDETAILINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail_item, LAYOUT_ACTIVITYMESSAGEDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail_item_another, LAYOUT_ACTIVITYMESSAGEDETAILITEMANOTHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_terminate_information, LAYOUT_ACTIVITYMESSAGETERMINATEINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_friend, LAYOUT_ACTIVITYNEWFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_friend, LAYOUT_ACTIVITYSEARCHFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_message, LAYOUT_ACTIVITYSEARCHMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_more_friend, LAYOUT_ACTIVITYSEARCHMOREFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_add, LAYOUT_ACTIVITYSIGNADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_authorizate, LAYOUT_ACTIVITYSIGNAUTHORIZATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_close, LAYOUT_ACTIVITYSIGNCLOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_detail, LAYOUT_ACTIVITYSIGNDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_remove_authorizate, LAYOUT_ACTIVITYSIGNREMOVEAUTHORIZATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_search, LAYOUT_ACTIVITYSIGNSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_select, LAYOUT_ACTIVITYSIGNSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_edit, LAYOUT_ACTIVITYTAGEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tag_management, LAYOUT_ACTIVITYTAGMANAGEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade_maintenance, LAYOUT_ACTIVITYUPGRADEMAINTENANCE);
        // From here on the adapter_ resources are registered, taking internal ids 37 upward in the
        // same order as the constants.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cell_asset_detail_item, LAYOUT_ADAPTERCELLASSETDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cell_asset_item, LAYOUT_ADAPTERCELLASSETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cell_item, LAYOUT_ADAPTERCELLITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cell_message_detail_information_item, LAYOUT_ADAPTERCELLMESSAGEDETAILINFORMATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cell_message_item, LAYOUT_ADAPTERCELLMESSAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cell_message_refuse_information_item, LAYOUT_ADAPTERCELLMESSAGEREFUSEINFORMATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cell_new_friend_item, LAYOUT_ADAPTERCELLNEWFRIENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_contact_item, LAYOUT_ADAPTERCONTACTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_folder_asset_item, LAYOUT_ADAPTERFOLDERASSETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_get_information, LAYOUT_ADAPTERGETINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gov_content_item, LAYOUT_ADAPTERGOVCONTENTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gov_header_item, LAYOUT_ADAPTERGOVHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_gov_signed_item, LAYOUT_ADAPTERGOVSIGNEDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_grid_asset_item, LAYOUT_ADAPTERGRIDASSETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_grid_asset_ops_item, LAYOUT_ADAPTERGRIDASSETOPSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_history_item, LAYOUT_ADAPTERHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_information_complete_detail_item, LAYOUT_ADAPTERINFORMATIONCOMPLETEDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_information_detail_item, LAYOUT_ADAPTERINFORMATIONDETAILITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_label_click_item, LAYOUT_ADAPTERLABELCLICKITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_label_item, LAYOUT_ADAPTERLABELITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_list_asset_item, LAYOUT_ADAPTERLISTASSETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_center, LAYOUT_ADAPTERMESSAGECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_new_friend_item, LAYOUT_ADAPTERNEWFRIENDITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_new_sign_item, LAYOUT_ADAPTERNEWSIGNITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ops_item, LAYOUT_ADAPTEROPSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_author_item, LAYOUT_ADAPTERSIGNAUTHORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_close_item, LAYOUT_ADAPTERSIGNCLOSEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_gov_author_item, LAYOUT_ADAPTERSIGNGOVAUTHORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_gov_item, LAYOUT_ADAPTERSIGNGOVITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_gov_remove_author_item, LAYOUT_ADAPTERSIGNGOVREMOVEAUTHORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_header_item, LAYOUT_ADAPTERSIGNHEADERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_sign_remove_author_item, LAYOUT_ADAPTERSIGNREMOVEAUTHORITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tag_add, LAYOUT_ADAPTERTAGADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_tag_asset_detail_item, LAYOUT_ADAPTERTAGASSETDETAILITEM);
        // The last three entries register the remaining dialog and pager layouts as ids 71, 72 and
        // 73, the top of the numbered range.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_ops_dialog_fragment, LAYOUT_ASSETOPSDIALOGFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_friend, LAYOUT_PAGERFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_materail, LAYOUT_PAGERMATERAIL);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Every case has the same shape. The view's
   * tag must equal one exact string, built as the layout name wrapped in "layout/" and "_0". On a
   * match it constructs that layout's BindingImpl from the component and the view. On a mismatch
   * it throws IllegalArgumentException naming the expected layout and the tag it received. No case
   * falls through to the next, because each one either returns or throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Switches on the internal id rather than the resource id, so each case label is one of the
    // LAYOUT_ constants declared above.
    switch(internalId) {
      // Worked path: getDataBinder receives R.layout.activity_add_friend and the table turns it
      // into 1. Since (1 - 1) / 50 = 0, this helper runs, and a tag of
      // "layout/activity_add_friend_0" yields an ActivityAddFriendBindingImpl.
      case  LAYOUT_ACTIVITYADDFRIEND: {
        // Calling equals on the string literal, not on tag, means a tag that is not a String, such
        // as an Integer, just compares unequal and reaches the throw below instead of raising
        // ClassCastException. It would also tolerate null, although getDataBinder already rejects
        // a null tag before calling here.
        if ("layout/activity_add_friend_0".equals(tag)) {
          return new ActivityAddFriendBindingImpl(component, view);
        }
        // String concatenation calls toString on the received tag, so the message shows its actual
        // value, which helps tell a layout mix-up apart from a stale tag.
        throw new IllegalArgumentException("The tag for activity_add_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDTAG: {
        if ("layout/activity_add_tag_0".equals(tag)) {
          return new ActivityAddTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_tag is invalid. Received: " + tag);
      }
      // Id 3. The tag must match "layout/activity_asset_add_label_0" exactly; a tag for the
      // related activity_asset_label layout (id 5) fails this check and throws.
      case  LAYOUT_ACTIVITYASSETADDLABEL: {
        if ("layout/activity_asset_add_label_0".equals(tag)) {
          return new ActivityAssetAddLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_add_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETHISTORYMAIN: {
        if ("layout/activity_asset_history_main_0".equals(tag)) {
          return new ActivityAssetHistoryMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_history_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETLABEL: {
        if ("layout/activity_asset_label_0".equals(tag)) {
          return new ActivityAssetLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETOPERATION: {
        if ("layout/activity_asset_operation_0".equals(tag)) {
          return new ActivityAssetOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSETSELECT: {
        if ("layout/activity_asset_select_0".equals(tag)) {
          return new ActivityAssetSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_asset_select is invalid. Received: " + tag);
      }
      // Ids 8 through 11 are four contacts layouts whose tags share a prefix. Because equals
      // compares the whole string, "layout/activity_contacts_search_list_0" matches only id 9 and
      // never id 10, whose tag adds "_more".
      case  LAYOUT_ACTIVITYCONTACTSLIST: {
        if ("layout/activity_contacts_list_0".equals(tag)) {
          return new ActivityContactsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSSEARCHLIST: {
        if ("layout/activity_contacts_search_list_0".equals(tag)) {
          return new ActivityContactsSearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSSEARCHMORELIST: {
        if ("layout/activity_contacts_search_more_list_0".equals(tag)) {
          return new ActivityContactsSearchMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_search_more_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTSSELECTMAIN: {
        if ("layout/activity_contacts_select_main_0".equals(tag)) {
          return new ActivityContactsSelectMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contacts_select_main is invalid. Received: " + tag);
      }
      // Id 12 follows the same contract. A view inflated from a different layout but passed with
      // this layout's resource id fails here, because its tag names the other layout.
      case  LAYOUT_ACTIVITYFOLDER: {
        if ("layout/activity_folder_0".equals(tag)) {
          return new ActivityFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRIENDENTERPRISE: {
        if ("layout/activity_friend_enterprise_0".equals(tag)) {
          return new ActivityFriendEnterpriseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_friend_enterprise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGETINFORMATION: {
        if ("layout/activity_get_information_0".equals(tag)) {
          return new ActivityGetInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_information is invalid. Received: " + tag);
      }
      // The resource, tag and binding class all use the spelling "govement" as it stands, and the
      // tag string must match that spelling character for character.
      case  LAYOUT_ACTIVITYGOVEMENTLIST: {
        if ("layout/activity_govement_list_0".equals(tag)) {
          return new ActivityGovementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_govement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINFORMATIONDETAIL: {
        if ("layout/activity_information_detail_0".equals(tag)) {
          return new ActivityInformationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_information_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGECENTER: {
        if ("layout/activity_message_center_0".equals(tag)) {
          return new ActivityMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
      }
      // Ids 18 to 21 are four message-detail layouts whose names nest inside one another. Each
      // case tests its own full tag, so the longest name, activity_message_detail_item_another, is
      // only accepted at id 21.
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILINFORMATION: {
        if ("layout/activity_message_detail_information_0".equals(tag)) {
          return new ActivityMessageDetailInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAILITEM: {
        if ("layout/activity_message_detail_item_0".equals(tag)) {
          return new ActivityMessageDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail_item is invalid. Received: " + tag);
      }
      // Id 21. A view tagged "layout/activity_message_detail_item_0" does not match here even
      // though it is a prefix of the expected tag; it belongs to id 20.
      case  LAYOUT_ACTIVITYMESSAGEDETAILITEMANOTHER: {
        if ("layout/activity_message_detail_item_another_0".equals(tag)) {
          return new ActivityMessageDetailItemAnotherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail_item_another is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGETERMINATEINFORMATION: {
        if ("layout/activity_message_terminate_information_0".equals(tag)) {
          return new ActivityMessageTerminateInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_terminate_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWFRIEND: {
        if ("layout/activity_new_friend_0".equals(tag)) {
          return new ActivityNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFRIEND: {
        if ("layout/activity_search_friend_0".equals(tag)) {
          return new ActivitySearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMESSAGE: {
        if ("layout/activity_search_message_0".equals(tag)) {
          return new ActivitySearchMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMOREFRIEND: {
        if ("layout/activity_search_more_friend_0".equals(tag)) {
          return new ActivitySearchMoreFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_more_friend is invalid. Received: " + tag);
      }
      // Ids 27 through 33 are the sign_ activity layouts. They are handled exactly like the
      // others, one exact tag per id, with no sharing between related screens.
      case  LAYOUT_ACTIVITYSIGNADD: {
        if ("layout/activity_sign_add_0".equals(tag)) {
          return new ActivitySignAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNAUTHORIZATE: {
        if ("layout/activity_sign_authorizate_0".equals(tag)) {
          return new ActivitySignAuthorizateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_authorizate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNCLOSE: {
        if ("layout/activity_sign_close_0".equals(tag)) {
          return new ActivitySignCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_close is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNDETAIL: {
        if ("layout/activity_sign_detail_0".equals(tag)) {
          return new ActivitySignDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_detail is invalid. Received: " + tag);
      }
      // Id 31. Its tag differs from id 28's only by the inserted "remove_", so passing the wrong
      // resource id for either screen ends in IllegalArgumentException rather than in a binding of
      // the wrong class.
      case  LAYOUT_ACTIVITYSIGNREMOVEAUTHORIZATE: {
        if ("layout/activity_sign_remove_authorizate_0".equals(tag)) {
          return new ActivitySignRemoveAuthorizateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_remove_authorizate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNSEARCH: {
        if ("layout/activity_sign_search_0".equals(tag)) {
          return new ActivitySignSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNSELECT: {
        if ("layout/activity_sign_select_0".equals(tag)) {
          return new ActivitySignSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGEDIT: {
        if ("layout/activity_tag_edit_0".equals(tag)) {
          return new ActivityTagEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTAGMANAGEMENT: {
        if ("layout/activity_tag_management_0".equals(tag)) {
          return new ActivityTagManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tag_management is invalid. Received: " + tag);
      }
      // Id 36 is the last activity_ case. The adapter_ cases that follow use the same checks,
      // because the helper makes no distinction between screen layouts and list item layouts.
      case  LAYOUT_ACTIVITYUPGRADEMAINTENANCE: {
        if ("layout/activity_upgrade_maintenance_0".equals(tag)) {
          return new ActivityUpgradeMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upgrade_maintenance is invalid. Received: " + tag);
      }
      // Id 37, the first adapter_ case. (37 - 1) / 50 = 0 keeps it in this helper.
      case  LAYOUT_ADAPTERCELLASSETDETAILITEM: {
        if ("layout/adapter_cell_asset_detail_item_0".equals(tag)) {
          return new AdapterCellAssetDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cell_asset_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCELLASSETITEM: {
        if ("layout/adapter_cell_asset_item_0".equals(tag)) {
          return new AdapterCellAssetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cell_asset_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCELLITEM: {
        if ("layout/adapter_cell_item_0".equals(tag)) {
          return new AdapterCellItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cell_item is invalid. Received: " + tag);
      }
      // Ids 40 and 42 both end in "information_item" but differ in the middle, and each accepts
      // only its own complete tag.
      case  LAYOUT_ADAPTERCELLMESSAGEDETAILINFORMATIONITEM: {
        if ("layout/adapter_cell_message_detail_information_item_0".equals(tag)) {
          return new AdapterCellMessageDetailInformationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cell_message_detail_information_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCELLMESSAGEITEM: {
        if ("layout/adapter_cell_message_item_0".equals(tag)) {
          return new AdapterCellMessageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cell_message_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCELLMESSAGEREFUSEINFORMATIONITEM: {
        if ("layout/adapter_cell_message_refuse_information_item_0".equals(tag)) {
          return new AdapterCellMessageRefuseInformationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cell_message_refuse_information_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERCELLNEWFRIENDITEM: {
        if ("layout/adapter_cell_new_friend_item_0".equals(tag)) {
          return new AdapterCellNewFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cell_new_friend_item is invalid. Received: " + tag);
      }
      // Id 44. As with every case, the binding constructor receives the same component and view
      // that getDataBinder was given; nothing is cached between calls, so each call creates a new
      // binding object.
      case  LAYOUT_ADAPTERCONTACTITEM: {
        if ("layout/adapter_contact_item_0".equals(tag)) {
          return new AdapterContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_contact_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFOLDERASSETITEM: {
        if ("layout/adapter_folder_asset_item_0".equals(tag)) {
          return new AdapterFolderAssetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_folder_asset_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGETINFORMATION: {
        if ("layout/adapter_get_information_0".equals(tag)) {
          return new AdapterGetInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_get_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOVCONTENTITEM: {
        if ("layout/adapter_gov_content_item_0".equals(tag)) {
          return new AdapterGovContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gov_content_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOVHEADERITEM: {
        if ("layout/adapter_gov_header_item_0".equals(tag)) {
          return new AdapterGovHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gov_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERGOVSIGNEDITEM: {
        if ("layout/adapter_gov_signed_item_0".equals(tag)) {
          return new AdapterGovSignedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gov_signed_item is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this helper, consistent with (50 - 1) / 50 = 0.
      case  LAYOUT_ADAPTERGRIDASSETITEM: {
        if ("layout/adapter_grid_asset_item_0".equals(tag)) {
          return new AdapterGridAssetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_grid_asset_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, meaning any value outside 1 through 50.
    // getDataBinder only passes ids from 1 to 50 to this helper, so for those ids the switch
    // always returns or throws first.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 73, with the same contract as the first helper:
   * an exact tag match builds that layout's BindingImpl, any other non-null tag throws
   * IllegalArgumentException, and an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked path: R.layout.adapter_grid_asset_ops_item maps to 51, and (51 - 1) / 50 = 1
      // selects this helper. The tag "layout/adapter_grid_asset_ops_item_0" matches, while
      // "layout/adapter_grid_asset_item_0" belongs to id 50 in the other helper and throws here.
      case  LAYOUT_ADAPTERGRIDASSETOPSITEM: {
        if ("layout/adapter_grid_asset_ops_item_0".equals(tag)) {
          return new AdapterGridAssetOpsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_grid_asset_ops_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERHISTORYITEM: {
        if ("layout/adapter_history_item_0".equals(tag)) {
          return new AdapterHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_history_item is invalid. Received: " + tag);
      }
      // Ids 53 and 54 have tags that differ only by "complete_", and each case accepts only its
      // own full string.
      case  LAYOUT_ADAPTERINFORMATIONCOMPLETEDETAILITEM: {
        if ("layout/adapter_information_complete_detail_item_0".equals(tag)) {
          return new AdapterInformationCompleteDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_information_complete_detail_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINFORMATIONDETAILITEM: {
        if ("layout/adapter_information_detail_item_0".equals(tag)) {
          return new AdapterInformationDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_information_detail_item is invalid. Received: " + tag);
      }
      // Ids 55 and 56 have tags that differ only by "click_", so the exact comparison keeps the
      // two label bindings from being swapped.
      case  LAYOUT_ADAPTERLABELCLICKITEM: {
        if ("layout/adapter_label_click_item_0".equals(tag)) {
          return new AdapterLabelClickItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_label_click_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLABELITEM: {
        if ("layout/adapter_label_item_0".equals(tag)) {
          return new AdapterLabelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_label_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERLISTASSETITEM: {
        if ("layout/adapter_list_asset_item_0".equals(tag)) {
          return new AdapterListAssetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_list_asset_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGECENTER: {
        if ("layout/adapter_message_center_0".equals(tag)) {
          return new AdapterMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEWFRIENDITEM: {
        if ("layout/adapter_new_friend_item_0".equals(tag)) {
          return new AdapterNewFriendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_new_friend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERNEWSIGNITEM: {
        if ("layout/adapter_new_sign_item_0".equals(tag)) {
          return new AdapterNewSignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_new_sign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTEROPSITEM: {
        if ("layout/adapter_ops_item_0".equals(tag)) {
          return new AdapterOpsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_ops_item is invalid. Received: " + tag);
      }
      // Ids 62 through 68 are the sign_ item layouts. Their tags overlap heavily ("author",
      // "gov_author", "remove_author", "gov_remove_author"), so each one is told apart only by
      // comparing the whole string.
      case  LAYOUT_ADAPTERSIGNAUTHORITEM: {
        if ("layout/adapter_sign_author_item_0".equals(tag)) {
          return new AdapterSignAuthorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_author_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIGNCLOSEITEM: {
        if ("layout/adapter_sign_close_item_0".equals(tag)) {
          return new AdapterSignCloseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_close_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIGNGOVAUTHORITEM: {
        if ("layout/adapter_sign_gov_author_item_0".equals(tag)) {
          return new AdapterSignGovAuthorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_gov_author_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIGNGOVITEM: {
        if ("layout/adapter_sign_gov_item_0".equals(tag)) {
          return new AdapterSignGovItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_gov_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIGNGOVREMOVEAUTHORITEM: {
        if ("layout/adapter_sign_gov_remove_author_item_0".equals(tag)) {
          return new AdapterSignGovRemoveAuthorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_gov_remove_author_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIGNHEADERITEM: {
        if ("layout/adapter_sign_header_item_0".equals(tag)) {
          return new AdapterSignHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERSIGNREMOVEAUTHORITEM: {
        if ("layout/adapter_sign_remove_author_item_0".equals(tag)) {
          return new AdapterSignRemoveAuthorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_sign_remove_author_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTAGADD: {
        if ("layout/adapter_tag_add_0".equals(tag)) {
          return new AdapterTagAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tag_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERTAGASSETDETAILITEM: {
        if ("layout/adapter_tag_asset_detail_item_0".equals(tag)) {
          return new AdapterTagAssetDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_tag_asset_detail_item is invalid. Received: " + tag);
      }
      // Id 71. A dialog fragment layout goes through the same tag check and construction as the
      // activity and adapter layouts.
      case  LAYOUT_ASSETOPSDIALOGFRAGMENT: {
        if ("layout/asset_ops_dialog_fragment_0".equals(tag)) {
          return new AssetOpsDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_ops_dialog_fragment is invalid. Received: " + tag);
      }
      // Id 72. Worked path: (72 - 1) / 50 = 1, and the tag "layout/pager_friend_0" builds a
      // PagerFriendBindingImpl.
      case  LAYOUT_PAGERFRIEND: {
        if ("layout/pager_friend_0".equals(tag)) {
          return new PagerFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_friend is invalid. Received: " + tag);
      }
      // Id 73 is the highest internal id. The spelling "materail" is used as it stands in the
      // resource, the tag and the class name.
      case  LAYOUT_PAGERMATERAIL: {
        if ("layout/pager_materail_0".equals(tag)) {
          return new PagerMaterailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pager_materail is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this is reached only for ids with no case here. getDataBinder sends
    // only ids 51 through 73 to this helper, and each of those has a case.
    return null;
  }

  /**
   * Resolves a single inflated view to its binding. It first converts the resource id into an
   * internal id, then requires a non-null tag on the view, then hands both to the helper that
   * covers that id range. It returns null when the resource id is not registered in
   * INTERNAL_LAYOUT_ID_LOOKUP. A registered id with a wrong or missing tag raises an exception
   * rather than returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id, for example a layout whose binding belongs to a different
    // mapper, comes back as 0 from SparseIntArray.get and leads straight to the null return at the
    // end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Comparing with > 0 instead of != 0 also keeps any negative value out of the dispatch, and
    // the division below relies on the id being at least 1.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the helpers compare the same object this
      // check has seen.
      final Object tag = view.getTag();
      // A missing tag fails here with a RuntimeException before any helper runs. The helpers'
      // IllegalArgumentException therefore only ever reports a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids start at 1 and each helper method covers 50 layouts
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // and id 73 gives 72 / 50 = 1. With at most 73 ids, methodIndex is always 0 or 1.
      switch(methodIndex) {
        case 0: {
          // The helpers receive localizedLayoutId, not layoutId, because their switch labels are
          // the LAYOUT_ constants and not resource values.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for any unregistered resource id. A registered id never reaches this line, because
    // its helper returns a binding or throws.
    return null;
  }

  /**
   * The overload for a layout given as several root views. A null or empty array returns null
   * before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // Uses the same resource-to-internal id table as the single-view overload, so an unregistered
    // layout is screened out the same way.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the other views in the array are not examined here.
      final Object tag = view[0].getTag();
      // As in the single-view overload, a null tag on a registered layout throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      }
    // Returned for a null or empty array, for an unregistered resource id, and whenever the branch
    // above completes without throwing.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout resource id, the reverse of the direction
   * getDataBinder works in. A null tag returns 0 without touching the map, and a tag not in the
   * map also returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here initializes that nested class on first use, so its
    // table is filled the first time a tag is looked up rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException. Example: "layout/pager_friend_0" yields R.layout.pager_friend, while
    // "layout/unknown_0" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. SparseArray.get returns null
   * for an absent key, so an id outside 0 through 64 gives null. For example, 0 gives "_all" and
   * 34 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers this one depends on. The library's base adapters mapper is the only
   * entry. Each call builds a new list holding a new mapper instance; the list is sized for
   * exactly that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of binding-variable ids and their names, used only by convertBrIdToString.
   * Being a nested static class, it is initialized on first access, so its static block runs only
   * once that method is called.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 64, 65 entries in all; the constructor argument is only an initial sizing
     * hint for the SparseArray.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // Id 0 is named "_all". The named variables take ids 1 through 64, each listed once.
      sKeys.put(0, "_all");
      sKeys.put(1, "assetOperationVM");
      sKeys.put(2, "authorMessageBean");
      sKeys.put(3, "constant");
      sKeys.put(4, "newFriendVM");
      sKeys.put(5, "data");
      sKeys.put(6, "listener");
      sKeys.put(7, "assetGrid");
      sKeys.put(8, "assetlistBean");
      sKeys.put(9, "closevm");
      sKeys.put(10, "signDetail");
      sKeys.put(11, "searchFriendVm");
      sKeys.put(12, "type");
      sKeys.put(13, "opsItem");
      sKeys.put(14, "detailvm");
      sKeys.put(15, "searchMsgVm");
      sKeys.put(16, "signAuthor");
      sKeys.put(17, "pager");
      sKeys.put(18, "contact");
      sKeys.put(19, "friendorenterprisevm");
      sKeys.put(20, "tagEditVM");
      sKeys.put(21, "assetBean");
      sKeys.put(22, "addvm");
      sKeys.put(23, "bean");
      sKeys.put(24, "messageUtils");
      sKeys.put(25, "folderVM");
      sKeys.put(26, "messageCenterVM");
      sKeys.put(27, "pagerOps");
      sKeys.put(28, "searchvm");
      sKeys.put(29, "messageNewUtil");
      sKeys.put(30, "index");
      sKeys.put(31, "eventData");
      sKeys.put(32, "util");
      sKeys.put(33, "selectvm");
      sKeys.put(34, "vm");
      sKeys.put(35, "position");
      sKeys.put(36, "isGroup");
      sKeys.put(37, "status");
      sKeys.put(38, "sendvm");
      sKeys.put(39, "authorhvm");
      sKeys.put(40, "request");
      sKeys.put(41, "applyDatalistBean");
      sKeys.put(42, "searchMoreFriendVM");
      sKeys.put(43, "title");
      sKeys.put(44, "tagAddVM");
      sKeys.put(45, "removevm");
      sKeys.put(46, "timeUtis");
      sKeys.put(47, "personOrEnterpriseDetail");
      sKeys.put(48, "isFriend");
      sKeys.put(49, "assetVM");
      sKeys.put(50, "authorasset");
      sKeys.put(51, "event");
      sKeys.put(52, "messageUtil");
      sKeys.put(53, "signRemoveAuthor");
      sKeys.put(54, "signRemove");
      sKeys.put(55, "signGovAuthor");
      sKeys.put(56, "messageDetailVm");
      sKeys.put(57, "signGov");
      sKeys.put(58, "label");
      sKeys.put(59, "personOrEnterprise");
      sKeys.put(60, "govData");
      sKeys.put(61, "assetUtil");
      sKeys.put(62, "isEdit");
      sKeys.put(63, "asset");
      sKeys.put(64, "enterpriseBean");
    }
  }

  /**
   * Holds the table from tag strings to resource ids used by getLayoutId. The keys are the same
   * literal strings that the helper cases compare against. That keeps getLayoutId and
   * getDataBinder in agreement: "layout/pager_friend_0" maps to R.layout.pager_friend here, which
   * INTERNAL_LAYOUT_ID_LOOKUP turns into 72, whose case accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds a requested capacity of 73 up to 128 buckets, which with the default load
     * factor of 0.75 allows 96 entries before resizing. The 73 puts below therefore never trigger
     * a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Filled once during class initialization, one key for each of the 73 layouts, in the same
      // order as the LAYOUT_ constants. A layout that is missing here makes getLayoutId return 0
      // for its tag even when getDataBinder accepts that tag.
      sKeys.put("layout/activity_add_friend_0", R.layout.activity_add_friend);
      sKeys.put("layout/activity_add_tag_0", R.layout.activity_add_tag);
      sKeys.put("layout/activity_asset_add_label_0", R.layout.activity_asset_add_label);
      sKeys.put("layout/activity_asset_history_main_0", R.layout.activity_asset_history_main);
      sKeys.put("layout/activity_asset_label_0", R.layout.activity_asset_label);
      sKeys.put("layout/activity_asset_operation_0", R.layout.activity_asset_operation);
      sKeys.put("layout/activity_asset_select_0", R.layout.activity_asset_select);
      sKeys.put("layout/activity_contacts_list_0", R.layout.activity_contacts_list);
      sKeys.put("layout/activity_contacts_search_list_0", R.layout.activity_contacts_search_list);
      sKeys.put("layout/activity_contacts_search_more_list_0", R.layout.activity_contacts_search_more_list);
      sKeys.put("layout/activity_contacts_select_main_0", R.layout.activity_contacts_select_main);
      sKeys.put("layout/activity_folder_0", R.layout.activity_folder);
      sKeys.put("layout/activity_friend_enterprise_0", R.layout.activity_friend_enterprise);
      sKeys.put("layout/activity_get_information_0", R.layout.activity_get_information);
      sKeys.put("layout/activity_govement_list_0", R.layout.activity_govement_list);
      sKeys.put("layout/activity_information_detail_0", R.layout.activity_information_detail);
      sKeys.put("layout/activity_message_center_0", R.layout.activity_message_center);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_detail_information_0", R.layout.activity_message_detail_information);
      sKeys.put("layout/activity_message_detail_item_0", R.layout.activity_message_detail_item);
      sKeys.put("layout/activity_message_detail_item_another_0", R.layout.activity_message_detail_item_another);
      sKeys.put("layout/activity_message_terminate_information_0", R.layout.activity_message_terminate_information);
      sKeys.put("layout/activity_new_friend_0", R.layout.activity_new_friend);
      sKeys.put("layout/activity_search_friend_0", R.layout.activity_search_friend);
      sKeys.put("layout/activity_search_message_0", R.layout.activity_search_message);
      sKeys.put("layout/activity_search_more_friend_0", R.layout.activity_search_more_friend);
      sKeys.put("layout/activity_sign_add_0", R.layout.activity_sign_add);
      sKeys.put("layout/activity_sign_authorizate_0", R.layout.activity_sign_authorizate);
      sKeys.put("layout/activity_sign_close_0", R.layout.activity_sign_close);
      sKeys.put("layout/activity_sign_detail_0", R.layout.activity_sign_detail);
      sKeys.put("layout/activity_sign_remove_authorizate_0", R.layout.activity_sign_remove_authorizate);
      sKeys.put("layout/activity_sign_search_0", R.layout.activity_sign_search);
      sKeys.put("layout/activity_sign_select_0", R.layout.activity_sign_select);
      sKeys.put("layout/activity_tag_edit_0", R.layout.activity_tag_edit);
      sKeys.put("layout/activity_tag_management_0", R.layout.activity_tag_management);
      sKeys.put("layout/activity_upgrade_maintenance_0", R.layout.activity_upgrade_maintenance);
      sKeys.put("layout/adapter_cell_asset_detail_item_0", R.layout.adapter_cell_asset_detail_item);
      sKeys.put("layout/adapter_cell_asset_item_0", R.layout.adapter_cell_asset_item);
      sKeys.put("layout/adapter_cell_item_0", R.layout.adapter_cell_item);
      sKeys.put("layout/adapter_cell_message_detail_information_item_0", R.layout.adapter_cell_message_detail_information_item);
      sKeys.put("layout/adapter_cell_message_item_0", R.layout.adapter_cell_message_item);
      sKeys.put("layout/adapter_cell_message_refuse_information_item_0", R.layout.adapter_cell_message_refuse_information_item);
      sKeys.put("layout/adapter_cell_new_friend_item_0", R.layout.adapter_cell_new_friend_item);
      sKeys.put("layout/adapter_contact_item_0", R.layout.adapter_contact_item);
      sKeys.put("layout/adapter_folder_asset_item_0", R.layout.adapter_folder_asset_item);
      sKeys.put("layout/adapter_get_information_0", R.layout.adapter_get_information);
      sKeys.put("layout/adapter_gov_content_item_0", R.layout.adapter_gov_content_item);
      sKeys.put("layout/adapter_gov_header_item_0", R.layout.adapter_gov_header_item);
      sKeys.put("layout/adapter_gov_signed_item_0", R.layout.adapter_gov_signed_item);
      sKeys.put("layout/adapter_grid_asset_item_0", R.layout.adapter_grid_asset_item);
      sKeys.put("layout/adapter_grid_asset_ops_item_0", R.layout.adapter_grid_asset_ops_item);
      sKeys.put("layout/adapter_history_item_0", R.layout.adapter_history_item);
      sKeys.put("layout/adapter_information_complete_detail_item_0", R.layout.adapter_information_complete_detail_item);
      sKeys.put("layout/adapter_information_detail_item_0", R.layout.adapter_information_detail_item);
      sKeys.put("layout/adapter_label_click_item_0", R.layout.adapter_label_click_item);
      sKeys.put("layout/adapter_label_item_0", R.layout.adapter_label_item);
      sKeys.put("layout/adapter_list_asset_item_0", R.layout.adapter_list_asset_item);
      sKeys.put("layout/adapter_message_center_0", R.layout.adapter_message_center);
      sKeys.put("layout/adapter_new_friend_item_0", R.layout.adapter_new_friend_item);
      sKeys.put("layout/adapter_new_sign_item_0", R.layout.adapter_new_sign_item);
      sKeys.put("layout/adapter_ops_item_0", R.layout.adapter_ops_item);
      sKeys.put("layout/adapter_sign_author_item_0", R.layout.adapter_sign_author_item);
      sKeys.put("layout/adapter_sign_close_item_0", R.layout.adapter_sign_close_item);
      sKeys.put("layout/adapter_sign_gov_author_item_0", R.layout.adapter_sign_gov_author_item);
      sKeys.put("layout/adapter_sign_gov_item_0", R.layout.adapter_sign_gov_item);
      sKeys.put("layout/adapter_sign_gov_remove_author_item_0", R.layout.adapter_sign_gov_remove_author_item);
      sKeys.put("layout/adapter_sign_header_item_0", R.layout.adapter_sign_header_item);
      sKeys.put("layout/adapter_sign_remove_author_item_0", R.layout.adapter_sign_remove_author_item);
      sKeys.put("layout/adapter_tag_add_0", R.layout.adapter_tag_add);
      sKeys.put("layout/adapter_tag_asset_detail_item_0", R.layout.adapter_tag_asset_detail_item);
      // The last three keys cover the dialog fragment and the two pager layouts. Each value is a
      // resource id, not an internal id, so these values are never passed to the helpers directly.
      sKeys.put("layout/asset_ops_dialog_fragment_0", R.layout.asset_ops_dialog_fragment);
      sKeys.put("layout/pager_friend_0", R.layout.pager_friend);
      sKeys.put("layout/pager_materail_0", R.layout.pager_materail);
    }
  }
}
