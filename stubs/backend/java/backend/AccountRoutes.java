// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Login and account endpoints: SMS codes, the three ways to log in, forgotten password,
 * fingerprint binding, merchant check, user info, real-name data, and the news items shown around
 * login (login tip, agreements). Request fields are the keys the app's AccountApi puts in its
 * maps; replies have the field names of the bean the app reads them into.
 */
public final class AccountRoutes implements Routes {

    /** What the app sends as "password" for fingerprint login and binding. */
    static final String FINGER_KEY = "fingerLoginSetKey";

    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    /** The app's own rule for a login password (ResetPswViewModel.validatePassword). */
    private static final Pattern LOGIN_PASSWORD = Pattern.compile("(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}");
    private static final Pattern ID_NUMBER = Pattern.compile("\\d{17}[\\dXx]");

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
