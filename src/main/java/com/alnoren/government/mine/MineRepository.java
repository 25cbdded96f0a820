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
import me.goldze.mvvmhabit.http.lifecycle.a;

import unnamed.NetworkModel;
import unnamed.SpUtils;

public class MineRepository extends NetworkModel {

   /**
    * Volatile is needed for the double-checked locking in getInstance, so another thread cannot
    * see a reference to a partly built instance.
    */
   private static volatile MineRepository instance = null;

    /**
     * Lazily creates one shared repository. The second null check inside the lock stops two
     * threads that both passed the first check from each creating an instance.
     */
    public static MineRepository getInstance() {
        if (instance == null) {
            synchronized (MineRepository.class) {
                if (instance == null) {
                    instance = new MineRepository();
                }
            }
        }
        return instance;
    }
    //订单管理
    public a<ListModel<OrderListBean>> getOrderList(ListModel listModel, int status){
        a<ListModel<OrderListBean>> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // A negative status leaves out orderStatus entirely, so the request carries no status
        // filter. Zero and above are sent as given.
        if(status>=0){
            params.put("orderStatus", status);
        }
        postRequestByListModel("/api/user/order/list", params, listModel, liveEvent, OrderListBean.class);
        return liveEvent;
    }
    //历史购物list
    public a<ShoppingHistoryBean> postShoppingHistoryList(int page,String lastTime){

        a<ShoppingHistoryBean> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("time", lastTime);
        // The page size is sent as the string "10", while page is sent as an int.
        params.put("limit", "10");
        params.put("page", page);
        postRequest("/api/user/consume/list", params, liveEvent, ShoppingHistoryBean.class);
        return liveEvent;
    }
    //credits
    public a<List<TokenBean>> getMyAward(){
        a<List<TokenBean>> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        postRequestByList("/api/user/award/list", params, liveEvent, TokenBean.class);
        return liveEvent;
    }
    //转让
    public a<String> postTransfer(String assetShardId,String toPhone,String operatePwd){
        a<String> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("assetShardId", assetShardId);
        params.put("toPhone", toPhone);
        params.put("operatePwd", operatePwd);
        postRequest("/api/user/transfer", params, liveEvent, String.class);
        return liveEvent;
    }
    //订单支付
    public a<PayBean> postOrderPay(String sn,int payType){
        a<PayBean> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("sn", sn);
        params.put("payType", payType);
        postRequest("/api/order/payout", params, liveEvent, PayBean.class);
        return liveEvent;
    }

    //订单支付 China Merchants
    public a<CmbPayBean> postOrderPayCmb(String sn,int payType){
        a<CmbPayBean> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("sn", sn);
        params.put("payType", payType);
        postRequest("/api/order/payout", params, liveEvent, CmbPayBean.class);
        return liveEvent;
    }
    //创建订单
    public a<String> postOrderCreate(long id,int payType){
        a<String> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", id);
        params.put("payType", payType);
        postRequest("/api/order/create", params, liveEvent, String.class);
        return liveEvent;
    }
    //订阅的list
    public a<List<BookListBean>> getBookList(int type,int topicId){
        a<List<BookListBean>> liveEvent=new a<>();
        if(type==0){
            postRequestByList("/api/user/subcribe/list", null, liveEvent, BookListBean.class);
        }else{
            if(topicId>0){
                postRequestByList("/api/asset/list/"+topicId, null, liveEvent, BookListBean.class);
            }else {
                postRequestByList("/api/asset/list/", null, liveEvent, BookListBean.class);
            }

        }
        return liveEvent;
    }
    //分享get
    public a<AssetShardBean> postAssetShard(long assetShardId){
        a<AssetShardBean> liveEvent=new a<>();
        postRequest("/api/asset/shard/"+assetShardId, null, liveEvent, AssetShardBean.class);
        return liveEvent;
    }

    //获取系统消息
    public a<List<SystemMsgBean>> postSystemMessage(){
        a<List<SystemMsgBean>> liveEvent=new a<>();
        postRequestByList("/api/news/list/9", null, liveEvent, SystemMsgBean.class);
        return liveEvent;
    }

    //关于我们
    public a<AboutUsBean> postAboutUs(){
        a<AboutUsBean> liveEvent=new a<>();
        postRequest("/api/news/detail/2", new ArrayMap<>(),  liveEvent, AboutUsBean.class);
        return liveEvent;
    }

    //帮助中心
    public a<List<HelpCenterItemBean>> getAskList(){
        a<List<HelpCenterItemBean>> liveEvent=new a<>();
        postRequestByList("/api/ask/list",null, liveEvent,HelpCenterItemBean.class );
        return liveEvent;
    }

    //用户协议
    public a<AgreementBean> postAgreementU(){
        a<AgreementBean> liveEvent=new a<>();
        getRequest("/api/news/public/3", new ArrayMap<>(), liveEvent, AgreementBean.class);
        return liveEvent;
    }

    //隐私政策
    public a<AgreementBean> postAgreementP(){
        a<AgreementBean> liveEvent=new a<>();
        getRequest("/api/news/public/2", new ArrayMap<>(), liveEvent, AgreementBean.class);
        return liveEvent;
    }

    //获取token提示
    public a<TokenTipBean> postTokenTip(){
        a<TokenTipBean> liveEvent=new a<>();
        postRequest("/api/user/token", new ArrayMap<>(), liveEvent, TokenTipBean.class);
        return liveEvent;
    }

    //好友邀请list
    public a<InviteInfoBean> postInviteFriends(String assetId) {
        a<InviteInfoBean> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        // The Mine tab's invite entry names no collection; a query parameter can't be null, so
        // the request then goes without one and lists the invites of every collection.
        if (assetId != null) params.put("assetId", assetId);
        params.put("userId", SpUtils.getInstance().getString("userId"));
        getRequest("/api/friend/list", params, liveEvent, InviteInfoBean.class);
        return liveEvent;
    }
    //版本检测
    public a<CheckVersionBean> postCheckVersion() {
        a<CheckVersionBean> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("platform", "1");
        postRequest("/api/system/app/version", params, liveEvent, CheckVersionBean.class);
        return liveEvent;
    }

    //获取个人信息
    public a<PersonalHomePageBean> getPersonalInfo() {
        a<PersonalHomePageBean> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        getRequest("/api/user/homePage", params, liveEvent, PersonalHomePageBean.class);
        return liveEvent;
    }

    //获取他人个人信息
    public a<PersonalHomePageBean> getOtherUserHomepage(String uId) {
        a<PersonalHomePageBean> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        getRequest("/api/user/otherHomePage/"+uId, params, liveEvent, PersonalHomePageBean.class);
        return liveEvent;
    }

    //NFT
    public a<ListModel<PersonalCollectionBean>> getUserAssetList(ListModel listModel){
        a<ListModel<PersonalCollectionBean>> liveEvent=new a<>();
        postRequestByListModel("/api/user/asset/list", null, listModel, liveEvent, PersonalCollectionBean.class);
        return liveEvent;
    }

    //他人的 NFT
    public a<ListModel<PersonalCollectionBean>>getOtherUserAssetList(ListModel listModel, String uid){
        a<ListModel<PersonalCollectionBean>> liveEvent=new a<>();
        postRequestByListModel("/api/user/asset/list/"+uid, null, listModel, liveEvent, PersonalCollectionBean.class);
        return liveEvent;
    }


    public a<ListModel<RecentlyLoginListBean>> getLoginLogList(ListModel listModel){
        a<ListModel<RecentlyLoginListBean>> liveEvent=new a<>();
        postRequestByListModel  ("/api/user/loginlog/list", null, listModel, liveEvent, RecentlyLoginListBean.class);
        return liveEvent;
    }


    //获取评论list
    public a<List<CommentsBean>> getAssentCommentList(String assetId){
        a<List<CommentsBean>> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        postRequestByList("/api/asset/comment/list/"+assetId,  params,liveEvent, CommentsBean.class);
        return liveEvent;
    }

    //点赞
    public a<Object> postAssetLike(String assetId){
        a<Object> liveEvent=new a<>();
        postRequest("/api/asset/like/"+assetId, null, liveEvent, Object.class);
        return liveEvent;
    }
    //回复评论
    public a<Object> postAssentComment(long pId,long recId,String assentId,String content){

        a<Object> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("pid", pId);
        params.put("receiveId", recId);
        params.put("assetId", assentId);
        params.put("content", content);
        postRequest("/api/asset/comment/comment", params,liveEvent, Object.class);

        return liveEvent;
    }
    //流转记录list
    public a<CirculationBean> postCirculationList(String assentId,int page){
        a<CirculationBean> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("assetId", assentId);
        params.put("limit", "10");
        params.put("page", page);
        postRequest("/api/asset/lt/list", params,liveEvent, CirculationBean.class);
        return liveEvent;
    }

    //点赞
    public a<Object> postUserLike(long userId){
        a<Object> liveEvent=new a<>();
        postRequest("/api/user/like/"+userId, null, liveEvent, Object.class);
        return liveEvent;
    }

    //点赞
    public a<Object> postOtherUserLike(String userId){
        a<Object> liveEvent=new a<>();
        postRequest("/api/user/like/"+userId, null, liveEvent, Object.class);
        return liveEvent;
    }

    //点赞list
    public a<List<FollowListBean>> getLikeList(){
        a<List<FollowListBean>> liveEvent=new a<>();
        postRequestByList("/api/user/likeList", new ArrayMap<>(), liveEvent, FollowListBean.class);
        return liveEvent;
    }
//订阅
    public a<Object> postSubcribeBooking(long situ_id){
        a<Object> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("assetId", situ_id);
        getRequest("/api/subcribe/booking", params, liveEvent, Object.class);
        return liveEvent;
    }
//NFT介绍get
    public a<CollectionBean> getCollectionInfo(long id){
        a<CollectionBean> liveEvent=new a<>();
        postRequest("/api/asset/detail/"+id,null ,liveEvent, CollectionBean.class);
        return liveEvent;
    }
    //topic 介绍get
    public a<TopicDesBean> getTopicDes(String id){
        a<TopicDesBean> liveEvent=new a<>();
        postRequest("/api/asset/cate/"+id,null ,liveEvent, TopicDesBean.class);
        return liveEvent;
    }

    /**
     * Requests the same endpoint as getBookList with type 0.
     */
    public a<List<BookListBean>> getInvolveList(){
        a<List<BookListBean>> liveEvent=new a<>();
        postRequestByList("/api/user/subcribe/list", null,liveEvent, BookListBean.class);
        return liveEvent;
    }

    public a<List<OrderMsgListBean>> getOrderMsgList(){
        a<List<OrderMsgListBean>> liveEvent=new a<>();
        postRequestByList("/api/ordermsg/list", new ArrayMap<>(),liveEvent, OrderMsgListBean.class);
        return liveEvent;
    }

    public a<List<MessageCenterBean>> getChatList(){
        a<List<MessageCenterBean>> liveEvent=new a<>();
        postRequestByList("/api/chat/list", null,liveEvent, MessageCenterBean.class);
        return liveEvent;
    }
    /**
     * The value of videoId is sent under the key "data".
     */
    public a<Object> setAvatar(String videoId){
        a<Object> liveEvent=new a<>();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("data", videoId);
        postRequest("/api/user/upd/avatar",params, liveEvent, Object.class);
        return liveEvent;
    }
}
