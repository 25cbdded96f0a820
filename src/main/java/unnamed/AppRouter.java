/*
 * Gives each screen one static method that builds a path on the RouterManager singleton, attaches
 * arguments with withInt, withString, withLong or withBoolean, and calls navigation(). The extra
 * keys written here, such as type, id, title or url, are the names the receiving screen has to
 * read, so a renamed key must change on both sides. Paths fall under the /user, /mine, /main,
 * /Chat and /Equity prefixes. Only routeCodeLogin and routeMain do work besides routing: the first
 * empties the stored accessToken, and the second logs the type.
 */
package unnamed;

import android.util.Log;

/**
 * 跳转
 */
public class AppRouter {


    public static void routeModifyNickname() {
        RouterManager.getInstance().build("/user/modify_nickname").navigation();
    }

    public static void routePswLogin() {
        RouterManager.getInstance().build("/user/psw_login").navigation();
    }

    public static void routeCodeLogin() {
        // Clears the stored accessToken by writing an empty string before the code login path is
        // built, so the next screen starts without the old token.
        SpUtils.getInstance().put("accessToken", "");
        RouterManager.getInstance().build("/user/code_login").navigation();
    }

    public static void routeResetPsw() {
        RouterManager.getInstance().build("/user/reset_psw").navigation();
    }

    /**
     * type goes as an int extra and captcha as a String extra; the set-new-password screen has to
     * read both keys.
     */
    public static void routeSetNewPsw(int type, String captcha) {
        RouterManager.getInstance().build("/user/set_new_psw")
                .withInt("type", type)
                .withString("captcha", captcha)
                .navigation();
    }


    public static void routeLogOff() {
        RouterManager.getInstance().build("/user/log_off").navigation();
    }


    public static void routeAccountSettings() {
        RouterManager.getInstance().build("/user/account_settings").navigation();
    }

    public static void routeModifyPhoneOne() {
        RouterManager.getInstance().build("/user/modify_phone_one").navigation();
    }


    public static void routeModifyPhoneTwo() {
        RouterManager.getInstance().build("/user/modify_phone_two").navigation();
    }

    /**
     * Of the four modify-phone steps, only three and four carry data: step three an int type, step
     * four a String token.
     */
    public static void routeModifyPhoneThree(int type) {
        RouterManager.getInstance().build("/user/modify_phone_three")
                .withInt("type", type)
                .navigation();
    }

    public static void routeModifyPhoneFour(String token) {
        RouterManager.getInstance().build("/user/modify_phone_four")
                .withString("token", token)
                .navigation();
    }

    public static void routeAccountSecurity() {
        RouterManager.getInstance().build("/user/account_security").navigation();
    }


    /**
     * isEdit is sent as a boolean, the only boolean extra in this class.
     */
    public static void routeRealNameAuthentication(boolean isEdit) {
        RouterManager.getInstance().build("/user/modify_real_name_authentication")
                .withBoolean("isEdit", isEdit)
                .navigation();
    }


    public static void routePrivacySettings() {
        RouterManager.getInstance().build("/user/privacy_settings").navigation();
    }


    public static void routePaySettings(int type) {
        RouterManager.getInstance().build("/user/pay_settings")
                .withInt("type", type)
                .navigation();
    }

    public static void routeModifySign() {
        RouterManager.getInstance().build("/user/modify_sign").navigation();
    }



    /**
     * title is a String while type and themeId are ints, so the receiver must read each with the
     * matching type.
     */
    public static void routeMyBook(int type, String title, int themeId) {
        RouterManager.getInstance().build("/mine/my_book")
                .withString("title", title)
                .withInt("type", type)
                .withInt("themeId", themeId)
                .navigation();
    }
    public static void routeWeb(String url, String title) {
        RouterManager.getInstance().build("/mine/web")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }
    /**
     * Uses the same url and title keys as routeWeb, so alipayUrl arrives as url and alipayStr as
     * title on the ali_web path.
     */
    public static void routeAliWeb(String alipayUrl, String alipayStr) {
        RouterManager.getInstance().build("/mine/ali_web")
                .withString("url", alipayUrl)
                .withString("title", alipayStr)
                .navigation();
    }

    public static void routeHelpCenter() {
        RouterManager.getInstance().build("/mine/help_center").navigation();
    }



    public static void routeInvolvement() {
        RouterManager.getInstance().build("/mine/involvement").navigation();
    }
    public static void routeMain(int type) {
        // Logs the type at error level under the tag MainActivity before routing, so every call
        // shows in logcat.
        Log.e("MainActivity","routeMain--type=="+type);
        RouterManager.getInstance().build("/main/Main")
                .withInt("type", type)
                .navigation();
    }

    public static void routeMerchantMain() {
        RouterManager.getInstance().build("/main/Merchant_Main").navigation();
    }

    public static void routeMessageCenter() {
        RouterManager.getInstance().build("/mine/message_center").navigation();
    }

    /**
     * classUrl is sent under the key id, not url.
     */
    public static void routeMergeWeb(String classUrl) {
        RouterManager.getInstance().build("/mine/merge_web")
                .withString("id", classUrl)
                .navigation();
    }

    public static void routeMessageList() {
        RouterManager.getInstance().build("/mine/message_list").navigation();
    }



    public static void routeOrderMessageList() {
        RouterManager.getInstance().build("/mine/order_message_list").navigation();
    }


    /**
     * collectionId goes as a long under id; routeCollectionDetail also sends a long id, but to
     * /mine/CollectionDetail.
     */
    public static void routeMyCollectionDetail(long collectionId) {
        RouterManager.getInstance().build("/mine/my_collection_detail")
                .withLong("id", collectionId)
                .navigation();
    }

    public static void routeMyOrder() {
        RouterManager.getInstance().build("/mine/my_order").navigation();
    }



    /**
     * userId is a String here, while routeChat sends it as a long.
     */
    public static void routePersonalHomepage(int type, String userId) {
        RouterManager.getInstance().build("/mine/personal_homepage")
                .withInt("type", type)
                .withString("userId", userId)
                .navigation();
    }

    public static void routeShareUser(String data) {
        RouterManager.getInstance().build("/mine/share_user")
                .withString("data", data)
                .navigation();
    }

    /**
     * type is a String here, unlike the int type extra of the other routes.
     */
    public static void routeAgreement(String type) {
        RouterManager.getInstance().build("/mine/agreement")
                .withString("type", type)
                .navigation();
    }

    public static void routeAboutUs() {
        RouterManager.getInstance().build("/mine/about_us").navigation();
    }

    public static void routeCollectionDetail(long id) {
        RouterManager.getInstance().build("/mine/CollectionDetail")
                .withLong("id", id)
                .navigation();
    }

    public static void routeFollowList() {
        RouterManager.getInstance().build("/mine/follow_list").navigation();
    }

    /**
     * userId is a long and userName a String, under the /Chat prefix.
     */
    public static void routeChat(long userId,String userName) {
        RouterManager.getInstance().build("/Chat/chat")
                .withLong("userId", userId)
                .withString("userName", userName)
                .navigation();
    }

    public static void routeComments(String id) {
        RouterManager.getInstance().build("/mine/comments")
                .withString("id", id)
                .navigation();
    }

    /**
     * News and banner details and the information bulletin sit under /Equity; both detail routes
     * send a String id.
     */
    public static void routeNewsDetail(String id) {
        RouterManager.getInstance().build("/Equity/news_detail")
                .withString("id", id)
                .navigation();
    }

    public static void routeRecentlyLogin( ) {
        RouterManager.getInstance().build("/mine/RecentlyLogin")
                .navigation();
    }

    public static void routePurchaseHistory() {
        RouterManager.getInstance().build("/mine/PurchaseHistory").navigation();

    }

    public static void routeInformationBulletin() {
        RouterManager.getInstance().build("/Equity/InformationBulletin").navigation();
    }

    /**
     * Same shape as routeNewsDetail: one String id extra, and only the path differs.
     */
    public static void routeBannerDetail(String id) {
        RouterManager.getInstance().build("/Equity/banner_detail")
                .withString("id", id)
                .navigation();
    }
}
