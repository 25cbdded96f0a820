/*
 * Resolves the data binding class for each layout in this module, and answers the reverse lookups
 * the data binding runtime makes. getDataBinder turns a layout resource id into a local code from
 * 1 to 41 through INTERNAL_LAYOUT_ID_LOOKUP, switches on that code, checks the root view's tag,
 * and constructs the matching binding. getLayoutId maps a tag back to a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString maps a local BR number to a variable name through
 * InnerBrLookup. collectDependencies supplies the mappers for layouts outside this module. The two
 * tables and the switch must list the same layouts.
 */
package com.alnoren.government.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.FollowListBinding;
import unnamed.ShareDialogBinding;
import unnamed.HelpItemBinding;
import unnamed.HelpCenterBinding;
import unnamed.ShareDialogBinding2;
import unnamed.HomepageCollectionsItemBinding;
import unnamed.InviteFriendsBinding;
import unnamed.WebBinding;
import unnamed.MessageCenterItemBinding;
import unnamed.MessageCenterBinding;
import unnamed.HomepageCollectionsListBinding;
import unnamed.TitleTimeItemBinding;
import unnamed.MessageListBinding2;
import unnamed.MineFragmentBinding;
import unnamed.OrderLayoutBinding;
import unnamed.MyBookBindingImpl;
import unnamed.OrderListBindingImpl;
import unnamed.OrderMsgItemBindingImpl;
import unnamed.MyCollectionDetailBinding;
import unnamed.BookLayoutBinding;
import unnamed.PurchaseHistoryItemBinding;
import unnamed.AboutUsBinding;
import unnamed.InvolvementBinding2;
import unnamed.RecordItemBinding;
import unnamed.DeviceItemBinding;
import unnamed.AgreementBinding;
import unnamed.MyOrderBinding;
import unnamed.ItemCommentBinding;
import unnamed.ItemTokenBinding;
import unnamed.BoxWebViewBinding;
import unnamed.OrderMessageListBinding2;
import unnamed.CommentItemBinding;
import unnamed.CirculationListBinding;
import unnamed.PersonalHomepageBinding2;
import unnamed.DetailThemeItemBinding;
import unnamed.CollectionDetailBinding;
import unnamed.PurchaseHistoryBinding;
import unnamed.ItemMessageBinding;
import unnamed.CommentsBinding;
import unnamed.RecentLoginBinding;
import unnamed.SingleTextBinding;

/**
 * Every layout this mapper recognises has to appear in four places: a LAYOUT_ constant, an entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
 * Leave one out and that layout resolves in one direction but not the other.
 */
public class MineDataBinderMapper extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * stay free to mean "not one of ours". Each code is also a switch case label, so two constants
   * with the same value would not compile. Apart from that, the codes only serve as keys, and
   * their order carries no meaning.
   */
  private static final int LAYOUT_MINEACTIVITYABOUTUS = 1;

  private static final int LAYOUT_MINEACTIVITYAGREEMENT = 2;

  private static final int LAYOUT_MINEACTIVITYBOXWEBVIEW = 3;

  private static final int LAYOUT_MINEACTIVITYCIRCULATIONLIST = 4;

  private static final int LAYOUT_MINEACTIVITYCOLLECTIONDETAIL = 5;

  private static final int LAYOUT_MINEACTIVITYCOMMENTS = 6;

  private static final int LAYOUT_MINEACTIVITYFOLLOWLIST = 7;

  private static final int LAYOUT_MINEACTIVITYHELPCENTER = 8;

  private static final int LAYOUT_MINEACTIVITYINVITEFRIENDS = 9;

  private static final int LAYOUT_MINEACTIVITYMESSAGECENTER = 10;

  private static final int LAYOUT_MINEACTIVITYMESSAGELIST = 11;

  private static final int LAYOUT_MINEACTIVITYMYBOOK = 12;

  private static final int LAYOUT_MINEACTIVITYMYCOLLECTIONDETAIL = 13;

  private static final int LAYOUT_MINEACTIVITYMYINVOLVEMENT = 14;

  private static final int LAYOUT_MINEACTIVITYMYORDER = 15;

  private static final int LAYOUT_MINEACTIVITYORDERMESSAGELIST = 16;

  private static final int LAYOUT_MINEACTIVITYPERSONALHOMEPAGE = 17;

  private static final int LAYOUT_MINEACTIVITYPURCHASEHISTORY = 18;

  private static final int LAYOUT_MINEACTIVITYRECENTLYLOGIN = 19;

  private static final int LAYOUT_MINEACTIVITYSHARECOLLECTION = 20;

  private static final int LAYOUT_MINEACTIVITYSHAREUSER = 21;

  private static final int LAYOUT_MINEACTIVITYWEB = 22;

  /**
   * Codes 23 to 25 belong to the fragment layouts. The mapper treats them exactly like the
   * activity layouts, since it never looks at how an inflated view is used.
   */
  private static final int LAYOUT_MINEFRAGMENTHOMEPAGECOLLECTIONSLIST = 23;

  private static final int LAYOUT_MINEFRAGMENTMINE = 24;

  private static final int LAYOUT_MINEFRAGMENTORDERLIST = 25;

  /**
   * Codes 26 to 41 belong to the list item layouts. They follow the same tag rule as the screen
   * layouts, so every item view a list inflates must carry its binding tag.
   */
  private static final int LAYOUT_MINEITEMBOOKLAYOUT = 26;

  private static final int LAYOUT_MINEITEMCIRCULATIONLIST = 27;

  private static final int LAYOUT_MINEITEMCOMMENTS = 28;

  private static final int LAYOUT_MINEITEMCOMMENTSCHILD = 29;

  private static final int LAYOUT_MINEITEMDETAILTHEME = 30;

  private static final int LAYOUT_MINEITEMFOLLOW = 31;

  private static final int LAYOUT_MINEITEMHELPCENTERCHILD = 32;

  private static final int LAYOUT_MINEITEMHELPCENTERPARENT = 33;

  private static final int LAYOUT_MINEITEMHOMEPAGECOLLECTIONSLAYOUT = 34;

  private static final int LAYOUT_MINEITEMMESSAGECENTER = 35;

  private static final int LAYOUT_MINEITEMMESSAGELIST = 36;

  private static final int LAYOUT_MINEITEMORDERLAYOUT = 37;

  private static final int LAYOUT_MINEITEMORDERMSGLAYOUT = 38;

  private static final int LAYOUT_MINEITEMPURCHASEHISTORY = 39;

  private static final int LAYOUT_MINEITEMRECENTLYLOGIN = 40;

  /**
   * 41 is the highest code. A new layout would take 42, and it also needs a put below, a case in
   * getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_MINEITEMTOKEN = 41;

  /**
   * Maps an R.layout id to its local code. The initial capacity of 41 equals the number of
   * entries, so the array never grows while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // The table is filled once, while the class is being initialized. Any call to getDataBinder
    // therefore sees all 41 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_about_us, LAYOUT_MINEACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_agreement, LAYOUT_MINEACTIVITYAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_box_web_view, LAYOUT_MINEACTIVITYBOXWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_circulation_list, LAYOUT_MINEACTIVITYCIRCULATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_collection_detail, LAYOUT_MINEACTIVITYCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_comments, LAYOUT_MINEACTIVITYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_follow_list, LAYOUT_MINEACTIVITYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_help_center, LAYOUT_MINEACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_invite_friends, LAYOUT_MINEACTIVITYINVITEFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_message_center, LAYOUT_MINEACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_message_list, LAYOUT_MINEACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_book, LAYOUT_MINEACTIVITYMYBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_collection_detail, LAYOUT_MINEACTIVITYMYCOLLECTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_involvement, LAYOUT_MINEACTIVITYMYINVOLVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_my_order, LAYOUT_MINEACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_order_message_list, LAYOUT_MINEACTIVITYORDERMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_personal_homepage, LAYOUT_MINEACTIVITYPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_purchase_history, LAYOUT_MINEACTIVITYPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_recently_login, LAYOUT_MINEACTIVITYRECENTLYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_share_collection, LAYOUT_MINEACTIVITYSHARECOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_share_user, LAYOUT_MINEACTIVITYSHAREUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_web, LAYOUT_MINEACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_homepage_collections_list, LAYOUT_MINEFRAGMENTHOMEPAGECOLLECTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mine, LAYOUT_MINEFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_order_list, LAYOUT_MINEFRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_book_layout, LAYOUT_MINEITEMBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_circulation_list, LAYOUT_MINEITEMCIRCULATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_comments, LAYOUT_MINEITEMCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_comments_child, LAYOUT_MINEITEMCOMMENTSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_detail_theme, LAYOUT_MINEITEMDETAILTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_follow, LAYOUT_MINEITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_help_center_child, LAYOUT_MINEITEMHELPCENTERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_help_center_parent, LAYOUT_MINEITEMHELPCENTERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_homepage_collections_layout, LAYOUT_MINEITEMHOMEPAGECOLLECTIONSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_message_center, LAYOUT_MINEITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_message_list, LAYOUT_MINEITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_order_layout, LAYOUT_MINEITEMORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_order_msg_layout, LAYOUT_MINEITEMORDERMSGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_purchase_history, LAYOUT_MINEITEMPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_recently_login, LAYOUT_MINEITEMRECENTLYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_item_token, LAYOUT_MINEITEMTOKEN);
  }

  /**
   * Lists the mappers of the libraries and modules that this one builds on, so layouts in those
   * packages resolve through their own mappers and not through this class. A new list of nine
   * mappers is built on every call. The capacity of 9 matches the nine adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.galvirio.library_res.ResDataBinderMapper());
    result.add(new com.galvirio.nft.common.CommonDataBinderMapper());
    result.add(new com.alnoren.share.ShareDataBinderMapper());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout id that is not in the table, such as one from another module, get returns 0.
    // The check below then fails and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only checked once the layout is known to be one of ours. An untagged view from
      // another module's layout therefore gets null, not an exception. A known layout whose root
      // has no tag throws straight away.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, of the form layout/<layout name>_0. Any other
      // tag throws an IllegalArgumentException that names the layout and the tag received. For
      // example, R.layout.mine_item_token gives code 41, and a root tagged
      // layout/mine_item_token_0 produces an ItemTokenBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYABOUTUS: {
          if ("layout/mine_activity_about_us_0".equals(tag)) {
            return new AboutUsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYAGREEMENT: {
          if ("layout/mine_activity_agreement_0".equals(tag)) {
            return new AgreementBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYBOXWEBVIEW: {
          if ("layout/mine_activity_box_web_view_0".equals(tag)) {
            return new BoxWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_box_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCIRCULATIONLIST: {
          if ("layout/mine_activity_circulation_list_0".equals(tag)) {
            return new CirculationListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_circulation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCOLLECTIONDETAIL: {
          if ("layout/mine_activity_collection_detail_0".equals(tag)) {
            return new CollectionDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_collection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCOMMENTS: {
          if ("layout/mine_activity_comments_0".equals(tag)) {
            return new CommentsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFOLLOWLIST: {
          if ("layout/mine_activity_follow_list_0".equals(tag)) {
            return new FollowListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYHELPCENTER: {
          if ("layout/mine_activity_help_center_0".equals(tag)) {
            return new HelpCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYINVITEFRIENDS: {
          if ("layout/mine_activity_invite_friends_0".equals(tag)) {
            return new InviteFriendsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_invite_friends is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMESSAGECENTER: {
          if ("layout/mine_activity_message_center_0".equals(tag)) {
            return new MessageCenterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_message_center is invalid. Received: " + tag);
        }
        // The activity message list layout is bound by MessageListBinding2. The item layout for
        // the same list, code 36, uses a class with an unrelated name.
        case  LAYOUT_MINEACTIVITYMESSAGELIST: {
          if ("layout/mine_activity_message_list_0".equals(tag)) {
            return new MessageListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYBOOK: {
          if ("layout/mine_activity_my_book_0".equals(tag)) {
            return new MyBookBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_book is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYCOLLECTIONDETAIL: {
          if ("layout/mine_activity_my_collection_detail_0".equals(tag)) {
            return new MyCollectionDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_collection_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYINVOLVEMENT: {
          if ("layout/mine_activity_my_involvement_0".equals(tag)) {
            return new InvolvementBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_involvement is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYORDER: {
          if ("layout/mine_activity_my_order_0".equals(tag)) {
            return new MyOrderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYORDERMESSAGELIST: {
          if ("layout/mine_activity_order_message_list_0".equals(tag)) {
            return new OrderMessageListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_order_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPERSONALHOMEPAGE: {
          if ("layout/mine_activity_personal_homepage_0".equals(tag)) {
            return new PersonalHomepageBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_personal_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPURCHASEHISTORY: {
          if ("layout/mine_activity_purchase_history_0".equals(tag)) {
            return new PurchaseHistoryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_purchase_history is invalid. Received: " + tag);
        }
        // The activity layout for recent logins and its item layout, code 40, are bound by classes
        // with different names. Editing one does not affect the other.
        case  LAYOUT_MINEACTIVITYRECENTLYLOGIN: {
          if ("layout/mine_activity_recently_login_0".equals(tag)) {
            return new RecentLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_recently_login is invalid. Received: " + tag);
        }
        // Share collection and share user produce ShareDialogBinding and ShareDialogBinding2. Both
        // return as ViewDataBinding, so the compiler would not notice if the two were swapped.
        case  LAYOUT_MINEACTIVITYSHARECOLLECTION: {
          if ("layout/mine_activity_share_collection_0".equals(tag)) {
            return new ShareDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_share_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSHAREUSER: {
          if ("layout/mine_activity_share_user_0".equals(tag)) {
            return new ShareDialogBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_share_user is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYWEB: {
          if ("layout/mine_activity_web_0".equals(tag)) {
            return new WebBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTHOMEPAGECOLLECTIONSLIST: {
          if ("layout/mine_fragment_homepage_collections_list_0".equals(tag)) {
            return new HomepageCollectionsListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_homepage_collections_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMINE: {
          if ("layout/mine_fragment_mine_0".equals(tag)) {
            return new MineFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTORDERLIST: {
          if ("layout/mine_fragment_order_list_0".equals(tag)) {
            return new OrderListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMBOOKLAYOUT: {
          if ("layout/mine_item_book_layout_0".equals(tag)) {
            return new BookLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_book_layout is invalid. Received: " + tag);
        }
        // The circulation list item is bound by RecordItemBinding, which is not named after its
        // layout. A search for the layout name will not find the class.
        case  LAYOUT_MINEITEMCIRCULATIONLIST: {
          if ("layout/mine_item_circulation_list_0".equals(tag)) {
            return new RecordItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_circulation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMCOMMENTS: {
          if ("layout/mine_item_comments_0".equals(tag)) {
            return new ItemCommentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_comments is invalid. Received: " + tag);
        }
        // The child comment row has its own layout code and binding class, separate from the
        // top-level comment item at code 28. A change to one layout leaves the other's binding
        // untouched.
        case  LAYOUT_MINEITEMCOMMENTSCHILD: {
          if ("layout/mine_item_comments_child_0".equals(tag)) {
            return new CommentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_comments_child is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMDETAILTHEME: {
          if ("layout/mine_item_detail_theme_0".equals(tag)) {
            return new DetailThemeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_detail_theme is invalid. Received: " + tag);
        }
        // mine_item_follow is bound by ItemMessageBinding. Like several cases here, the class name
        // does not follow the layout name, so this switch is the place to look up the pairing.
        case  LAYOUT_MINEITEMFOLLOW: {
          if ("layout/mine_item_follow_0".equals(tag)) {
            return new ItemMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_follow is invalid. Received: " + tag);
        }
        // The help center child item is bound by SingleTextBinding, and its parent item, code 33,
        // by HelpItemBinding.
        case  LAYOUT_MINEITEMHELPCENTERCHILD: {
          if ("layout/mine_item_help_center_child_0".equals(tag)) {
            return new SingleTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_help_center_child is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMHELPCENTERPARENT: {
          if ("layout/mine_item_help_center_parent_0".equals(tag)) {
            return new HelpItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_help_center_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMHOMEPAGECOLLECTIONSLAYOUT: {
          if ("layout/mine_item_homepage_collections_layout_0".equals(tag)) {
            return new HomepageCollectionsItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_homepage_collections_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMMESSAGECENTER: {
          if ("layout/mine_item_message_center_0".equals(tag)) {
            return new MessageCenterItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_message_center is invalid. Received: " + tag);
        }
        // The message list item maps to TitleTimeItemBinding. Every case checks its tag before
        // constructing anything, so no binding is created for a view with the wrong tag.
        case  LAYOUT_MINEITEMMESSAGELIST: {
          if ("layout/mine_item_message_list_0".equals(tag)) {
            return new TitleTimeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMORDERLAYOUT: {
          if ("layout/mine_item_order_layout_0".equals(tag)) {
            return new OrderLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_order_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMORDERMSGLAYOUT: {
          if ("layout/mine_item_order_msg_layout_0".equals(tag)) {
            return new OrderMsgItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_order_msg_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMPURCHASEHISTORY: {
          if ("layout/mine_item_purchase_history_0".equals(tag)) {
            return new PurchaseHistoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_purchase_history is invalid. Received: " + tag);
        }
        // The recent login item uses DeviceItemBinding. This is the last case: all 41 codes have a
        // case, and each one either returns or throws.
        case  LAYOUT_MINEITEMRECENTLYLOGIN: {
          if ("layout/mine_item_recently_login_0".equals(tag)) {
            return new DeviceItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_recently_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEMTOKEN: {
          if ("layout/mine_item_token_0".equals(tag)) {
            return new ItemTokenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_token is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. A null return signals
    // that this mapper does not handle the layout.
    return null;
  }

  /**
   * The variant for bindings that span several root views. A null or empty array returns null
   * before any lookup. For a known layout, the first view must carry a tag or a RuntimeException
   * is thrown. There are no cases here, so every other path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is inspected. The remaining views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. It turns a root tag such as
   * layout/mine_item_token_0 into R.layout.mine_item_token. The result is 0 for a null tag and for
   * any tag this module does not define.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is only unboxed after the null check, because unboxing a missing entry would
    // throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a local BR variable number to its name. For example, 7 gives viewModel and 0 gives _all.
   * Any number outside 0 to 7 returns null, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A holder class: a nested class is initialized on first use, not together with the outer class,
   * so this table is only built when convertBrIdToString first needs it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // The eight names are stored in number order, starting with the data binding entry _all at
      // 0. The capacity of 8 matches the number of entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "isShowLine");
      sKeys.put(3, "isShowRemark");
      sKeys.put(4, "itemViewModel");
      sKeys.put(5, "remark");
      sKeys.put(6, "typeName");
      sKeys.put(7, "viewModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table for getLayoutId. Like InnerBrLookup, it is only built on
   * first use, and its capacity of 41 covers its 41 tags. Each key must match, character for
   * character, the tag tested in the corresponding getDataBinder case, or the two directions will
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      sKeys.put("layout/mine_activity_about_us_0", com.alnoren.government.mine.R.layout.mine_activity_about_us);
      sKeys.put("layout/mine_activity_agreement_0", com.alnoren.government.mine.R.layout.mine_activity_agreement);
      sKeys.put("layout/mine_activity_box_web_view_0", com.alnoren.government.mine.R.layout.mine_activity_box_web_view);
      sKeys.put("layout/mine_activity_circulation_list_0", com.alnoren.government.mine.R.layout.mine_activity_circulation_list);
      sKeys.put("layout/mine_activity_collection_detail_0", com.alnoren.government.mine.R.layout.mine_activity_collection_detail);
      sKeys.put("layout/mine_activity_comments_0", com.alnoren.government.mine.R.layout.mine_activity_comments);
      sKeys.put("layout/mine_activity_follow_list_0", com.alnoren.government.mine.R.layout.mine_activity_follow_list);
      sKeys.put("layout/mine_activity_help_center_0", com.alnoren.government.mine.R.layout.mine_activity_help_center);
      sKeys.put("layout/mine_activity_invite_friends_0", com.alnoren.government.mine.R.layout.mine_activity_invite_friends);
      sKeys.put("layout/mine_activity_message_center_0", com.alnoren.government.mine.R.layout.mine_activity_message_center);
      sKeys.put("layout/mine_activity_message_list_0", com.alnoren.government.mine.R.layout.mine_activity_message_list);
      sKeys.put("layout/mine_activity_my_book_0", com.alnoren.government.mine.R.layout.mine_activity_my_book);
      sKeys.put("layout/mine_activity_my_collection_detail_0", com.alnoren.government.mine.R.layout.mine_activity_my_collection_detail);
      sKeys.put("layout/mine_activity_my_involvement_0", com.alnoren.government.mine.R.layout.mine_activity_my_involvement);
      sKeys.put("layout/mine_activity_my_order_0", com.alnoren.government.mine.R.layout.mine_activity_my_order);
      sKeys.put("layout/mine_activity_order_message_list_0", com.alnoren.government.mine.R.layout.mine_activity_order_message_list);
      sKeys.put("layout/mine_activity_personal_homepage_0", com.alnoren.government.mine.R.layout.mine_activity_personal_homepage);
      sKeys.put("layout/mine_activity_purchase_history_0", com.alnoren.government.mine.R.layout.mine_activity_purchase_history);
      sKeys.put("layout/mine_activity_recently_login_0", com.alnoren.government.mine.R.layout.mine_activity_recently_login);
      sKeys.put("layout/mine_activity_share_collection_0", com.alnoren.government.mine.R.layout.mine_activity_share_collection);
      sKeys.put("layout/mine_activity_share_user_0", com.alnoren.government.mine.R.layout.mine_activity_share_user);
      sKeys.put("layout/mine_activity_web_0", com.alnoren.government.mine.R.layout.mine_activity_web);
      sKeys.put("layout/mine_fragment_homepage_collections_list_0", com.alnoren.government.mine.R.layout.mine_fragment_homepage_collections_list);
      sKeys.put("layout/mine_fragment_mine_0", com.alnoren.government.mine.R.layout.mine_fragment_mine);
      sKeys.put("layout/mine_fragment_order_list_0", com.alnoren.government.mine.R.layout.mine_fragment_order_list);
      sKeys.put("layout/mine_item_book_layout_0", com.alnoren.government.mine.R.layout.mine_item_book_layout);
      sKeys.put("layout/mine_item_circulation_list_0", com.alnoren.government.mine.R.layout.mine_item_circulation_list);
      sKeys.put("layout/mine_item_comments_0", com.alnoren.government.mine.R.layout.mine_item_comments);
      sKeys.put("layout/mine_item_comments_child_0", com.alnoren.government.mine.R.layout.mine_item_comments_child);
      sKeys.put("layout/mine_item_detail_theme_0", com.alnoren.government.mine.R.layout.mine_item_detail_theme);
      sKeys.put("layout/mine_item_follow_0", com.alnoren.government.mine.R.layout.mine_item_follow);
      sKeys.put("layout/mine_item_help_center_child_0", com.alnoren.government.mine.R.layout.mine_item_help_center_child);
      sKeys.put("layout/mine_item_help_center_parent_0", com.alnoren.government.mine.R.layout.mine_item_help_center_parent);
      sKeys.put("layout/mine_item_homepage_collections_layout_0", com.alnoren.government.mine.R.layout.mine_item_homepage_collections_layout);
      sKeys.put("layout/mine_item_message_center_0", com.alnoren.government.mine.R.layout.mine_item_message_center);
      sKeys.put("layout/mine_item_message_list_0", com.alnoren.government.mine.R.layout.mine_item_message_list);
      sKeys.put("layout/mine_item_order_layout_0", com.alnoren.government.mine.R.layout.mine_item_order_layout);
      sKeys.put("layout/mine_item_order_msg_layout_0", com.alnoren.government.mine.R.layout.mine_item_order_msg_layout);
      sKeys.put("layout/mine_item_purchase_history_0", com.alnoren.government.mine.R.layout.mine_item_purchase_history);
      sKeys.put("layout/mine_item_recently_login_0", com.alnoren.government.mine.R.layout.mine_item_recently_login);
      sKeys.put("layout/mine_item_token_0", com.alnoren.government.mine.R.layout.mine_item_token);
    }
  }
}
