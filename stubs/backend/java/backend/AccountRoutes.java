// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Login and account endpoints: SMS codes, the three ways to log in, forgotten password,
 * fingerprint binding, merchant check, user info, real-name data, the news items shown around
 * login (login tip, agreements), profile changes, privacy switches, phone and password changes in
 * two steps (SMS code, then a one-use token), log-off and the customer hotline. Request fields are
 * the keys the app's AccountApi puts in its maps; replies have the field names of the bean the app
 * reads them into.
 */
public final class AccountRoutes implements Routes {

    /** What the app sends as "password" for fingerprint login and binding. */
    static final String FINGER_KEY = "fingerLoginSetKey";

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    /** The app's own rule for a login password (ResetPswViewModel.validatePassword). */
    private static final Pattern LOGIN_PASSWORD = Pattern.compile("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}");
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");
    private static final Pattern OPERATE_PASSWORD = Pattern.compile("\\d{6}");
    /** One-use tokens of two-step changes (phone, passwords). */
    private static final String STEP_TOKENS = "stepTokens";
    /** Store value: how many privacy-switch requests are to fail (set by tests). */
    public static final String PRIVACY_FAILURES = "privacyFailures";

    private Store store;

    @Override
    public void register(Router r, Store s) {
        store = s;
        r.post("/api/captcha", this::captcha);
        r.post("/api/login", this::loginBySms);
        r.post("/api/loginByPWD", this::loginByPassword);
        r.post("/api/loginByFinger", this::loginByFinger);
        r.post("/api/forget", this::forgetPassword);
        r.post("/api/user/bindFingerLogin", this::bindFingerLogin);
        r.post("/api/user/closeFingerLogin", this::closeFingerLogin);
        r.post("/api/merchant/checkuser", this::checkMerchant);
        r.get("/api/user/info", this::userInfo);
        r.post("/api/auth", this::realNameAuth);
        r.post("/api/auth/detail", this::authDetail);
        r.post("/api/news/detail/{id}", this::newsDetail);
        r.get("/api/news/public/{n}", this::publicNews);
        r.post("/api/user/upd/nickname", this::setNickname);
        r.post("/api/user/upd/avatar", req -> updateProfile(req, "avatar"));
        r.post("/api/user/upd/personalBg", req -> updateProfile(req, "personalBg"));
        r.post("/api/user/upd/personalSignature", this::setSignature);
        r.post("/api/user/openPersonalSignature", this::togglePersonalShow);
        r.post("/api/user/openAssetShow", this::toggleAssetShow);
        r.post("/api/user/changePhoneStep1", this::changePhoneStep1);
        r.post("/api/user/changePhoneStep2", this::changePhoneStep2);
        r.post("/api/user/modifyPwdStep1", this::modifyPasswordStep1);
        r.post("/api/user/modifyPwdStep2", this::modifyLoginPassword);
        r.post("/api/user/modifyOperatePwdStep2", this::modifyOperatePassword);
        r.post("/api/user/logOff", this::logOff);
        r.post("/api/user/getCustomerHotline", this::customerHotline);
    }

    /** {mobile, type, validate, uuid}: sends a 6-digit code for (mobile, type). */
    private Reply captcha(Request req) {
        String mobile = req.require("mobile", "手机号不能为空");
        String type = req.require("type", "验证码类型不能为空");
        if (!PHONE.matcher(mobile).matches()) {
            throw new ApiException("请输入正确的手机号");
        }
        User owner = store.userByPhone(mobile);
        switch (type) {
            case "register":
                // The slider-puzzle token; the stand-in can only check that the puzzle was done.
                req.require("validate", "请先完成滑块验证");
                break;
            case "password":
            case "changeStep1":
                if (owner == null) {
                    throw new ApiException("该手机号未注册");
                }
                break;
            case "changeStep2":
                if (owner != null) {
                    throw new ApiException("该手机号已被注册");
                }
                break;
            default:
                throw new ApiException("验证码类型错误");
        }
        store.sendCode(mobile, type);
        return Reply.ok();
    }

    /** {captcha, username, deveice, uuid}: SMS login; an unknown phone gets a new account. */
    private Reply loginBySms(Request req) {
        String phone = req.require("username", "手机号不能为空");
        String captcha = req.require("captcha", "验证码不能为空");
        if (!store.useCode(phone, "register", captcha)) {
            throw new ApiException("验证码错误");
        }
        User user = store.userByPhone(phone);
        if (user == null) {
            return loginReply(req, store.createUser(phone), "register");
        }
        return loginReply(req, user, "login");
    }

    /** {password, username, deveice, uuid}. */
    private Reply loginByPassword(Request req) {
        String phone = req.require("username", "手机号不能为空");
        String password = req.require("password", "登录密码不能为空");
        User user = store.userByPhone(phone);
        if (user == null) {
            throw new ApiException("用户不存在");
        }
        if (user.password == null) {
            throw new ApiException("未设置登录密码，请使用验证码登录");
        }
        if (!user.password.equals(password)) {
            throw new ApiException("密码错误");
        }
        return loginReply(req, user, "login");
    }

    /** {password: "fingerLoginSetKey", username}: only for a user who bound fingerprint login. */
    private Reply loginByFinger(Request req) {
        String phone = req.require("username", "请先使用其他方式登录");
        User user = store.userByPhone(phone);
        if (user == null) {
            throw new ApiException("用户不存在");
        }
        if (!FINGER_KEY.equals(req.str("password"))) {
            throw new ApiException("指纹校验失败");
        }
        if (user.fingerLogin != 1) {
            throw new ApiException("未开启指纹登录，请先在登录设置中开启");
        }
        return loginReply(req, user, "login");
    }

    /** {captcha, password, username, deveice, uuid}: new login password with a "password" code. */
    private Reply forgetPassword(Request req) {
        String phone = req.require("username", "手机号不能为空");
        String captcha = req.require("captcha", "验证码不能为空");
        String password = req.require("password", "设置密码不能为空");
        User user = store.userByPhone(phone);
        if (user == null) {
            throw new ApiException("用户不存在");
        }
        if (!LOGIN_PASSWORD.matcher(password).matches()) {
            throw new ApiException("密码需长度8位以上，由字母、数字组成");
        }
        if (!store.useCode(phone, "password", captcha)) {
            throw new ApiException("验证码错误");
        }
        user.password = password;
        store.closeSessions(user.id);
        return Reply.ok();
    }

    /** {password: "fingerLoginSetKey", username}: binds fingerprint login to the logged-in user. */
    private Reply bindFingerLogin(Request req) {
        User user = req.requireUser();
        if (req.has("password") && !FINGER_KEY.equals(req.str("password"))) {
            throw new ApiException("指纹校验失败");
        }
        if (req.has("username") && !req.str("username").trim().equals(user.phone)) {
            throw new ApiException("只能为当前登录的账号开启指纹登录");
        }
        user.fingerLogin = 1;
        return Reply.ok();
    }

    private Reply closeFingerLogin(Request req) {
        req.requireUser().fingerLogin = 0;
        return Reply.ok();
    }

    /** data = whether the logged-in user is also a merchant. */
    private Reply checkMerchant(Request req) {
        return Reply.ok(req.requireUser().merchant);
    }

    /** The app's UserInfoBean of the logged-in user. */
    private Reply userInfo(Request req) {
        return Reply.ok(req.requireUser().userInfo());
    }

    /** {idNumber, realName}: stores the real-name data. */
    private Reply realNameAuth(Request req) {
        User user = req.requireUser();
        String realName = req.require("realName", "请输入真实姓名");
        String idNumber = req.require("idNumber", "请输入身份证号").toUpperCase();
        if (!ID_NUMBER.matcher(idNumber).matches()) {
            throw new ApiException("身份证号格式不正确");
        }
        if (user.isAuth()) {
            throw new ApiException("您已完成实名认证");
        }
        for (User other : store.users()) {
            if (other != user && idNumber.equalsIgnoreCase(other.idNumber)) {
                throw new ApiException("该身份证号已被其他账号认证");
            }
        }
        user.realName = realName;
        user.idNumber = idNumber;
        user.authTime = Store.now();
        return Reply.ok();
    }

    /** The app's AuthBean, or null data when the user has none. */
    private Reply authDetail(Request req) {
        return Reply.ok(req.requireUser().authInfo());
    }

    /** One row of the "news" table (LoginTipBean shape); each read counts as a view. */
    private Reply newsDetail(Request req) {
        Map<String, Object> news = store.find("news", req.pathParam("id"));
        if (news == null) {
            throw new ApiException("资讯不存在");
        }
        return Reply.ok(viewed(news));
    }

    /**
     * The newest shown news item of type n (3 = user agreement, 2 = privacy policy), in the app's
     * AgreementBean shape (id as text).
     */
    private Reply publicNews(Request req) {
        String type = req.pathParam("n");
        List<Map<String, Object>> rows = store.select("news",
                row -> Store.same(row.get("newsType"), type) && Store.num(row.get("isShow")) != 0);
        Map<String, Object> newest = rows.stream()
                .max(Comparator.comparingLong(row -> Store.num(row.get("id"))))
                .orElseThrow(() -> new ApiException("内容不存在"));
        Map<String, Object> result = viewed(newest);
        result.put("id", Request.text(result.get("id")));
        return Reply.ok(result);
    }

    /** {data}: the new nickname, 1 to 16 characters. */
    private Reply setNickname(Request req) {
        User user = req.requireUser();
        String nickname = req.require("data", "昵称不能为空");
        if (nickname.length() > 16) {
            throw new ApiException("昵称不能超过16个字");
        }
        user.nickName = nickname;
        return Reply.ok();
    }

    /** {data}: the link of the new avatar or profile background (an upload's link). */
    private Reply updateProfile(Request req, String field) {
        User user = req.requireUser();
        String url = req.require("data", "请上传图片");
        if (field.equals("avatar")) {
            user.avatarUrl = url;
        } else {
            user.personalBg = url;
        }
        return Reply.ok();
    }

    /** {data}: the new signature, at most 50 characters (may be empty). */
    private Reply setSignature(Request req) {
        User user = req.requireUser();
        String signature = req.has("data") ? req.str("data").trim() : "";
        if (signature.length() > 50) {
            throw new ApiException("个性签名不能超过50个字");
        }
        user.personalSignature = signature;
        return Reply.ok();
    }

    /** Switches whether others see my personal info; data = the new setting (1 = shown). */
    private Reply togglePersonalShow(Request req) {
        User user = req.requireUser();
        failIfPlanned();
        user.personalShow = user.personalShow == 1 ? 0 : 1;
        return Reply.ok(user.personalShow);
    }

    /** Switches whether others see my collections; data = the new setting (1 = shown). */
    private Reply toggleAssetShow(Request req) {
        User user = req.requireUser();
        failIfPlanned();
        user.assetShow = user.assetShow == 1 ? 0 : 1;
        return Reply.ok(user.assetShow);
    }

    /**
     * For tests of the error path: while the store's value PRIVACY_FAILURES is above 0, a privacy
     * switch fails (as an overloaded server would) and counts it down.
     */
    private void failIfPlanned() {
        long left = Store.num(store.value(PRIVACY_FAILURES));
        if (left > 0) {
            store.putValue(PRIVACY_FAILURES, left - 1);
            throw new ApiException("系统繁忙，请稍后再试");
        }
    }

    /** {captcha, uuid}: a "changeStep1" code sent to my phone; data = the token of step 2. */
    private Reply changePhoneStep1(Request req) {
        User user = req.requireUser();
        if (!store.useCode(user.phone, "changeStep1", req.require("captcha", "验证码不能为空"))) {
            throw new ApiException("验证码错误");
        }
        return Reply.ok(issueStepToken(user, "changePhone"));
    }

    /** {captcha, phone, token, uuid}: moves the account to the new phone ("changeStep2" code). */
    private Reply changePhoneStep2(Request req) {
        User user = req.requireUser();
        String phone = req.require("phone", "请输入新手机号");
        String captcha = req.require("captcha", "验证码不能为空");
        if (!PHONE.matcher(phone).matches()) {
            throw new ApiException("请输入正确的手机号");
        }
        checkStepToken(req, user, "changePhone", false);
        if (store.userByPhone(phone) != null) {
            throw new ApiException("该手机号已被注册");
        }
        if (!store.useCode(phone, "changeStep2", captcha)) {
            throw new ApiException("验证码错误");
        }
        checkStepToken(req, user, "changePhone", true);
        user.phone = phone;
        return Reply.ok();
    }

    /** {captcha, uuid}: a "password" code sent to my phone; data = the token of step 2. */
    private Reply modifyPasswordStep1(Request req) {
        User user = req.requireUser();
        if (!store.useCode(user.phone, "password", req.require("captcha", "验证码不能为空"))) {
            throw new ApiException("验证码错误");
        }
        return Reply.ok(issueStepToken(user, "modifyPwd"));
    }

    /** {token, newPassword, uuid}: the new login password (the app's own rule). */
    private Reply modifyLoginPassword(Request req) {
        User user = req.requireUser();
        String password = req.require("newPassword", "请输入新密码");
        if (!LOGIN_PASSWORD.matcher(password).matches()) {
            throw new ApiException("密码需长度8位以上，由字母、数字组成");
        }
        checkStepToken(req, user, "modifyPwd", true);
        user.password = password;
        return Reply.ok();
    }

    /** {token, newPassword, uuid}: the new operation password, 6 digits. */
    private Reply modifyOperatePassword(Request req) {
        User user = req.requireUser();
        String password = req.require("newPassword", "请输入操作密码");
        if (!OPERATE_PASSWORD.matcher(password).matches()) {
            throw new ApiException("操作密码为6位数字");
        }
        checkStepToken(req, user, "modifyPwd", true);
        user.operatePwd = password;
        return Reply.ok();
    }

    /** A one-use token, valid 10 minutes, proving the first step (an SMS code) was done. */
    private String issueStepToken(User user, String purpose) {
        String token = store.randomHex(32);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("token", token);
        row.put("userId", user.id);
        row.put("purpose", purpose);
        row.put("expiresAt", System.currentTimeMillis() + 10 * 60 * 1000L);
        store.insert(STEP_TOKENS, row);
        return token;
    }

    private void checkStepToken(Request req, User user, String purpose, boolean useUp) {
        String token = req.require("token", "请先完成短信验证");
        List<Map<String, Object>> rows = store.select(STEP_TOKENS, row -> token.equals(row.get("token"))
                && Store.same(row.get("userId"), user.id) && purpose.equals(row.get("purpose")));
        if (rows.isEmpty() || Store.num(rows.get(0).get("expiresAt")) < System.currentTimeMillis()) {
            throw new ApiException("验证已失效，请重新获取验证码");
        }
        if (useUp) {
            store.delete(STEP_TOKENS, rows.get(0).get("id"));
        }
    }

    /** Deletes my account; a merchant's main administrator cannot. */
    private Reply logOff(Request req) {
        User user = req.requireUser();
        boolean admin = !store.select(MerchantRoutes.MERCHANT_USERS, row -> Store.same(row.get("userId"), user.id)
                && Store.num(row.get("isadmin")) == 1).isEmpty();
        if (admin) {
            throw new ApiException("商户主管理员账号不能注销");
        }
        store.removeUser(user.id);
        return Reply.ok();
    }

    /** CustomerHotlineBean {phone, serviceTime} (seed value "customerHotline"). */
    private Reply customerHotline(Request req) {
        return Reply.ok(store.value("customerHotline"));
    }

    /** Counts a view on the row and returns a copy of it. */
    private static Map<String, Object> viewed(Map<String, Object> row) {
        row.put("views", Store.num(row.get("views")) + 1);
        return new LinkedHashMap<>(row);
    }

    /** Opens a session, records the login and answers with the app's LoginBean. */
    private Reply loginReply(Request req, User user, String action) {
        String token = store.openSession(user);
        String device = req.has("deveice") ? req.str("deveice") : req.str("device");
        store.addLoginRecord(user, device, req.remoteIp());
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("userId", user.id);
        bean.put("token", token);
        bean.put("nickname", user.nickName);
        bean.put("address", user.address);
        bean.put("action", action);
        return Reply.ok(bean);
    }
}
