/*
 * Builds the network requests behind the personal-area screens: orders and payment, transfers,
 * subscriptions, messages, comments, likes, profiles, agreements and version checks. Callers reach
 * it through the single shared instance from getInstance. Each method creates a fresh
 * MutableResponseLiveData and either fills an ArrayMap of parameters or puts an id into the path.
 * It hands these to one of the inherited NetworkModel request helpers, together with the bean
 * class that matches the live data's type argument, and returns that same live data. The ListModel
 * methods pass the caller's paging object through, and no per-request data is kept between calls.
 */
package com.alnoren.government.mine;

import android.util.ArrayMap;

import com.alnoren.government.mine.bean.AboutUsBean;
import com.alnoren.government.mine.bean.AgreementBean;
import com.alnoren.government.mine.bean.AssetShardBean;
import com.alnoren.government.mine.bean.BookListBean;
import com.alnoren.government.mine.bean.CheckVersionBean;
import com.alnoren.government.mine.bean.CirculationBean;
import com.alnoren.government.mine.bean.CmbPayBean;
import com.alnoren.government.mine.bean.CollectionBean;
import com.alnoren.government.mine.bean.CommentsBean;
import com.alnoren.government.mine.bean.FollowListBean;
import com.alnoren.government.mine.bean.HelpCenterItemBean;
import com.alnoren.government.mine.bean.InviteInfoBean;
import com.alnoren.government.mine.bean.MessageCenterBean;
import com.alnoren.government.mine.bean.OrderListBean;
import com.alnoren.government.mine.bean.OrderMsgListBean;
import com.alnoren.government.mine.bean.PayBean;
import com.alnoren.government.mine.bean.PersonalCollectionBean;
import com.alnoren.government.mine.bean.PersonalHomePageBean;
import com.alnoren.government.mine.bean.RecentlyLoginListBean;
import com.alnoren.government.mine.bean.ShoppingHistoryBean;
import com.alnoren.government.mine.bean.SystemMsgBean;
import com.alnoren.government.mine.bean.TokenBean;
import com.alnoren.government.mine.bean.TokenTipBean;
import com.alnoren.government.mine.bean.TopicDesBean;

import java.util.List;

import me.goldze.mvvmhabit.http.ListModel;
import me.goldze.mvvmhabit.http.lifecycle.MutableResponseLiveData;

import unnamed.NetworkModel;
import unnamed.SpUtils;

/**
 * The only field is the shared instance, and every call builds its own map and live data, so
 * overlapping calls from different screens touch no common request state.
 */
public class MineRepository extends NetworkModel {

   /**
    * volatile is what makes the double-checked locking in getInstance hold: without it, a thread
    * passing the unlocked check could see a reference to an instance whose construction it does
    * not yet see.
    */
   private static volatile MineRepository instance = null;

    public static MineRepository getInstance() {
        // The first null check lets every call after creation skip the lock entirely.
        if (instance == null) {
            synchronized (MineRepository.class) {
                // The second check, inside the lock, stops two threads that both saw null from
                // each building an instance.
                if (instance == null) {
                    instance = new MineRepository();
                }
            }
        }
        return instance;
    }
    //订单管理
    public MutableResponseLiveData<ListModel<OrderListBean>> getOrderList(ListModel listModel, int status){
        MutableResponseLiveData<ListModel<OrderListBean>> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // A negative status means no filter: with status -1 the map stays empty, while 0 or above
        // is sent as orderStatus, so 0 is a real filter value rather than "all".
        if(status>=0){
            params.put("orderStatus", status);
        }
        // The caller's ListModel travels with the request, and the helper is told to build items
        // of OrderListBean for the paged live data.
        postRequestByListModel("/api/user/order/list", params, listModel, liveEvent, OrderListBean.class);
        return liveEvent;
    }
    //历史购物list
    public MutableResponseLiveData<ShoppingHistoryBean> postShoppingHistoryList(int page,String lastTime){

        MutableResponseLiveData<ShoppingHistoryBean> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // lastTime is put as given, null included, since ArrayMap accepts null values.
        params.put("time", lastTime);
        // The page size is fixed at ten and sent as text, while page goes as an int, the same
        // pattern as postCirculationList.
        params.put("limit", "10");
        params.put("page", page);
        postRequest("/api/user/consume/list", params, liveEvent, ShoppingHistoryBean.class);
        return liveEvent;
    }
    //credits
    public MutableResponseLiveData<List<TokenBean>> getMyAward(){
        MutableResponseLiveData<List<TokenBean>> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // An empty map is sent rather than null, and the reply is read as a list of TokenBean.
        postRequestByList("/api/user/award/list", params, liveEvent, TokenBean.class);
        return liveEvent;
    }
    //转让
    public MutableResponseLiveData<String> postTransfer(String assetShardId,String toPhone,String operatePwd){
        MutableResponseLiveData<String> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // None of the three values is checked before sending; the operate password goes in the
        // same map as the target phone and shard id.
        params.put("assetShardId", assetShardId);
        params.put("toPhone", toPhone);
        params.put("operatePwd", operatePwd);
        postRequest("/api/user/transfer", params, liveEvent, String.class);
        return liveEvent;
    }
    //订单支付
    public MutableResponseLiveData<PayBean> postOrderPay(String sn,int payType){
        MutableResponseLiveData<PayBean> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("sn", sn);
        params.put("payType", payType);
        // postOrderPay and postOrderPayCmb send the same two parameters to the same endpoint; only
        // the class the reply is read into differs, PayBean here and CmbPayBean below.
        postRequest("/api/order/payout", params, liveEvent, PayBean.class);
        return liveEvent;
    }

    //订单支付 China Merchants
    public MutableResponseLiveData<CmbPayBean> postOrderPayCmb(String sn,int payType){
        MutableResponseLiveData<CmbPayBean> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("sn", sn);
        params.put("payType", payType);
        postRequest("/api/order/payout", params, liveEvent, CmbPayBean.class);
        return liveEvent;
    }
    //创建订单
    public MutableResponseLiveData<String> postOrderCreate(long id,int payType){
        MutableResponseLiveData<String> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // id is a long, so it goes into the map as a boxed Long rather than text, and the created
        // order comes back as a plain String.
        params.put("id", id);
        params.put("payType", payType);
        postRequest("/api/order/create", params, liveEvent, String.class);
        return liveEvent;
    }
    //订阅的list
    public MutableResponseLiveData<List<BookListBean>> getBookList(int type,int topicId){
        MutableResponseLiveData<List<BookListBean>> liveEvent=new MutableResponseLiveData<>();
        // Type 0 ignores topicId and asks for the subscription list, the same endpoint and bean as
        // getInvolveList.
        if(type==0){
            postRequestByList("/api/user/subcribe/list", null, liveEvent, BookListBean.class);
        }else{
            // Any other type asks for the asset list: type 1 with topicId 5 gives
            // "/api/asset/list/5", while topicId 0 or below gives "/api/asset/list/" with nothing
            // after the slash.
            if(topicId>0){
                postRequestByList("/api/asset/list/"+topicId, null, liveEvent, BookListBean.class);
            }else {
                postRequestByList("/api/asset/list/", null, liveEvent, BookListBean.class);
            }

        }
        return liveEvent;
    }
    //分享get
    public MutableResponseLiveData<AssetShardBean> postAssetShard(long assetShardId){
        MutableResponseLiveData<AssetShardBean> liveEvent=new MutableResponseLiveData<>();
        // The shard id is joined into the path as a long, so no parameter map is sent.
        postRequest("/api/asset/shard/"+assetShardId, null, liveEvent, AssetShardBean.class);
        return liveEvent;
    }

    //获取系统消息
    public MutableResponseLiveData<List<SystemMsgBean>> postSystemMessage(){
        MutableResponseLiveData<List<SystemMsgBean>> liveEvent=new MutableResponseLiveData<>();
        // The list is chosen only by the fixed number in the path; no parameters are sent.
        postRequestByList("/api/news/list/9", null, liveEvent, SystemMsgBean.class);
        return liveEvent;
    }

    //关于我们
    public MutableResponseLiveData<AboutUsBean> postAboutUs(){
        MutableResponseLiveData<AboutUsBean> liveEvent=new MutableResponseLiveData<>();
        // Unlike the agreement methods below, this one goes through postRequest even though it
        // also reads a fixed news entry.
        postRequest("/api/news/detail/2", new ArrayMap<>(),  liveEvent, AboutUsBean.class);
        return liveEvent;
    }

    //帮助中心
    public MutableResponseLiveData<List<HelpCenterItemBean>> getAskList(){
        MutableResponseLiveData<List<HelpCenterItemBean>> liveEvent=new MutableResponseLiveData<>();
        postRequestByList("/api/ask/list",null, liveEvent,HelpCenterItemBean.class );
        return liveEvent;
    }

    //用户协议
    public MutableResponseLiveData<AgreementBean> postAgreementU(){
        MutableResponseLiveData<AgreementBean> liveEvent=new MutableResponseLiveData<>();
        // Despite the post prefix, this and postAgreementP use getRequest with an empty map; they
        // differ only in the trailing number of the path.
        getRequest("/api/news/public/3", new ArrayMap<>(), liveEvent, AgreementBean.class);
        return liveEvent;
    }

    //隐私政策
    public MutableResponseLiveData<AgreementBean> postAgreementP(){
        MutableResponseLiveData<AgreementBean> liveEvent=new MutableResponseLiveData<>();
        getRequest("/api/news/public/2", new ArrayMap<>(), liveEvent, AgreementBean.class);
        return liveEvent;
    }

    //获取token提示
    public MutableResponseLiveData<TokenTipBean> postTokenTip(){
        MutableResponseLiveData<TokenTipBean> liveEvent=new MutableResponseLiveData<>();
        // An empty map is sent, and the reply is read as a single TokenTipBean.
        postRequest("/api/user/token", new ArrayMap<>(), liveEvent, TokenTipBean.class);
        return liveEvent;
    }

    //好友邀请list
    public MutableResponseLiveData<InviteInfoBean> postInviteFriends(String assetId) {
        MutableResponseLiveData<InviteInfoBean> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The Mine tab's invite entry names no collection; a query parameter can't be null, so
        // the request then goes without one and lists the invites of every collection.
        if (assetId != null) params.put("assetId", assetId);
        // The user id is read from SpUtils at call time under the key userId, so each call sends
        // whatever is stored at that moment.
        params.put("userId", SpUtils.getInstance().getString("userId"));
        getRequest("/api/friend/list", params, liveEvent, InviteInfoBean.class);
        return liveEvent;
    }
    //版本检测
    public MutableResponseLiveData<CheckVersionBean> postCheckVersion() {
        MutableResponseLiveData<CheckVersionBean> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // platform is a fixed text value, sent as a String rather than an int.
        params.put("platform", "1");
        postRequest("/api/system/app/version", params, liveEvent, CheckVersionBean.class);
        return liveEvent;
    }

    //获取个人信息
    public MutableResponseLiveData<PersonalHomePageBean> getPersonalInfo() {
        MutableResponseLiveData<PersonalHomePageBean> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // Unlike getOtherUserHomepage, no user id appears in the path or the map; an empty map is
        // passed through getRequest.
        getRequest("/api/user/homePage", params, liveEvent, PersonalHomePageBean.class);
        return liveEvent;
    }

    //获取他人个人信息
    public MutableResponseLiveData<PersonalHomePageBean> getOtherUserHomepage(String uId) {
        MutableResponseLiveData<PersonalHomePageBean> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // uId is joined into the path as given; by Java string concatenation a null would become
        // the text "null" in the URL.
        getRequest("/api/user/otherHomePage/"+uId, params, liveEvent, PersonalHomePageBean.class);
        return liveEvent;
    }

    //NFT
    public MutableResponseLiveData<ListModel<PersonalCollectionBean>> getUserAssetList(ListModel listModel){
        MutableResponseLiveData<ListModel<PersonalCollectionBean>> liveEvent=new MutableResponseLiveData<>();
        // This paged request sends a null map; only the ListModel carries paging.
        postRequestByListModel("/api/user/asset/list", null, listModel, liveEvent, PersonalCollectionBean.class);
        return liveEvent;
    }

    //他人的 NFT
    public MutableResponseLiveData<ListModel<PersonalCollectionBean>>getOtherUserAssetList(ListModel listModel, String uid){
        MutableResponseLiveData<ListModel<PersonalCollectionBean>> liveEvent=new MutableResponseLiveData<>();
        // Same request as getUserAssetList, with the other user's uid appended to the path.
        postRequestByListModel("/api/user/asset/list/"+uid, null, listModel, liveEvent, PersonalCollectionBean.class);
        return liveEvent;
    }


    public MutableResponseLiveData<ListModel<RecentlyLoginListBean>> getLoginLogList(ListModel listModel){
        MutableResponseLiveData<ListModel<RecentlyLoginListBean>> liveEvent=new MutableResponseLiveData<>();
        // Paged the same way as getUserAssetList, with no parameters, and items read as
        // RecentlyLoginListBean.
        postRequestByListModel  ("/api/user/loginlog/list", null, listModel, liveEvent, RecentlyLoginListBean.class);
        return liveEvent;
    }


    //获取评论list
    public MutableResponseLiveData<List<CommentsBean>> getAssentCommentList(String assetId){
        MutableResponseLiveData<List<CommentsBean>> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The asset id travels in the path, and the map sent alongside it stays empty.
        postRequestByList("/api/asset/comment/list/"+assetId,  params,liveEvent, CommentsBean.class);
        return liveEvent;
    }

    //点赞
    public MutableResponseLiveData<Object> postAssetLike(String assetId){
        MutableResponseLiveData<Object> liveEvent=new MutableResponseLiveData<>();
        // Nothing but the path is sent; the reply type is Object, so callers get no typed result.
        postRequest("/api/asset/like/"+assetId, null, liveEvent, Object.class);
        return liveEvent;
    }
    //回复评论
    public MutableResponseLiveData<Object> postAssentComment(long pId,long recId,String assentId,String content){

        MutableResponseLiveData<Object> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // pId and recId are sent as longs exactly as given, under the keys pid and receiveId;
        // nothing here checks for zero or negative values.
        params.put("pid", pId);
        params.put("receiveId", recId);
        params.put("assetId", assentId);
        params.put("content", content);
        postRequest("/api/asset/comment/comment", params,liveEvent, Object.class);

        return liveEvent;
    }
    //流转记录list
    public MutableResponseLiveData<CirculationBean> postCirculationList(String assentId,int page){
        MutableResponseLiveData<CirculationBean> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("assetId", assentId);
        // Ten items per page, sent as text, as in postShoppingHistoryList; page is passed straight
        // through.
        params.put("limit", "10");
        params.put("page", page);
        postRequest("/api/asset/lt/list", params,liveEvent, CirculationBean.class);
        return liveEvent;
    }

    //点赞
    public MutableResponseLiveData<Object> postUserLike(long userId){
        MutableResponseLiveData<Object> liveEvent=new MutableResponseLiveData<>();
        // postUserLike and postOtherUserLike build the same path and differ only in the type of
        // the id, long here and String below.
        postRequest("/api/user/like/"+userId, null, liveEvent, Object.class);
        return liveEvent;
    }

    //点赞
    public MutableResponseLiveData<Object> postOtherUserLike(String userId){
        MutableResponseLiveData<Object> liveEvent=new MutableResponseLiveData<>();
        // A String id is joined as is, so any text in userId ends up in the path.
        postRequest("/api/user/like/"+userId, null, liveEvent, Object.class);
        return liveEvent;
    }

    //点赞list
    public MutableResponseLiveData<List<FollowListBean>> getLikeList(){
        MutableResponseLiveData<List<FollowListBean>> liveEvent=new MutableResponseLiveData<>();
        // An empty map is sent, and the reply is read as a list of FollowListBean.
        postRequestByList("/api/user/likeList", new ArrayMap<>(), liveEvent, FollowListBean.class);
        return liveEvent;
    }
//订阅
    public MutableResponseLiveData<Object> postSubcribeBooking(long situ_id){
        MutableResponseLiveData<Object> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // situ_id is sent under the key assetId, and the request goes through getRequest rather
        // than postRequest.
        params.put("assetId", situ_id);
        getRequest("/api/subcribe/booking", params, liveEvent, Object.class);
        return liveEvent;
    }
//NFT介绍get
    public MutableResponseLiveData<CollectionBean> getCollectionInfo(long id){
        MutableResponseLiveData<CollectionBean> liveEvent=new MutableResponseLiveData<>();
        // Despite the get prefix, this posts with a null map; the id appears only in the path.
        postRequest("/api/asset/detail/"+id,null ,liveEvent, CollectionBean.class);
        return liveEvent;
    }
    //topic 介绍get
    public MutableResponseLiveData<TopicDesBean> getTopicDes(String id){
        MutableResponseLiveData<TopicDesBean> liveEvent=new MutableResponseLiveData<>();
        // Same shape as getCollectionInfo, but the id is a String and is joined into the path
        // unchanged.
        postRequest("/api/asset/cate/"+id,null ,liveEvent, TopicDesBean.class);
        return liveEvent;
    }

    public MutableResponseLiveData<List<BookListBean>> getInvolveList(){
        MutableResponseLiveData<List<BookListBean>> liveEvent=new MutableResponseLiveData<>();
        // Same endpoint, null map and bean as getBookList called with type 0.
        postRequestByList("/api/user/subcribe/list", null,liveEvent, BookListBean.class);
        return liveEvent;
    }

    public MutableResponseLiveData<List<OrderMsgListBean>> getOrderMsgList(){
        MutableResponseLiveData<List<OrderMsgListBean>> liveEvent=new MutableResponseLiveData<>();
        // An empty map is sent, and the reply is read as a list of OrderMsgListBean.
        postRequestByList("/api/ordermsg/list", new ArrayMap<>(),liveEvent, OrderMsgListBean.class);
        return liveEvent;
    }

    public MutableResponseLiveData<List<MessageCenterBean>> getChatList(){
        MutableResponseLiveData<List<MessageCenterBean>> liveEvent=new MutableResponseLiveData<>();
        // A null map is sent, and the reply is read as a list of MessageCenterBean.
        postRequestByList("/api/chat/list", null,liveEvent, MessageCenterBean.class);
        return liveEvent;
    }
    public MutableResponseLiveData<Object> setAvatar(String videoId){
        MutableResponseLiveData<Object> liveEvent=new MutableResponseLiveData<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // videoId is the only value sent, under the key data, to the avatar update endpoint.
        params.put("data", videoId);
        postRequest("/api/user/upd/avatar",params, liveEvent, Object.class);
        return liveEvent;
    }
}
