// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One account. Field names follow the app's beans (UserInfoBean, AuthBean, LoginBean), so a seed
 * file can list users with the same keys. The phone number is also the login name.
 */
public final class User {

    public int id;
    public String phone;
    /** Login password; null when the account was made by SMS login and never set one. */
    public String password;
    /** 6-digit operation (trade) password; null until set. */
    public String operatePwd;
    public String nickName;
    public String avatarUrl;
    public String personalBg;
    public String personalSignature;
    /** 1 = others may see my personal info. */
    public int personalShow = 1;
    /** 1 = others may see my assets. */
    public int assetShow = 1;
    /** 1 = fingerprint login bound. */
    public int fingerLogin;
    /** Chain address. */
    public String address;
    /** Also a merchant (may land on the merchant screens). */
    public boolean merchant;
    /** Real-name data; realName is null until /api/auth succeeds. */
    public String realName;
    public String idNumber;
    public String authTime;
    public String addTime;

    public boolean isAuth() {
        return realName != null && !realName.isEmpty();
    }

    /** "138****0001". */
    public String maskedPhone() {
        if (phone == null || phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** The app's UserInfoBean (tel = full number, phone = masked number for display). */
    public Map<String, Object> userInfo() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("userId", id);
        m.put("nickName", nickName);
        m.put("avatarUrl", avatarUrl);
        m.put("address", address);
        m.put("tel", phone);
        m.put("phone", maskedPhone());
        m.put("personalSignature", personalSignature);
        m.put("personalBg", personalBg);
        m.put("personalShow", personalShow);
        m.put("assetShow", assetShow);
        m.put("fingerLogin", fingerLogin);
        m.put("fingerSetting", fingerLogin);
        m.put("isAuth", isAuth());
        m.put("hasOperatePwd", operatePwd != null && !operatePwd.isEmpty());
        return m;
    }

    /** The app's AuthBean, or null when the user has no real-name data. */
    public Map<String, Object> authInfo() {
        if (!isAuth()) {
            return null;
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("userId", String.valueOf(id));
        m.put("realName", realName);
        m.put("idNumber", idNumber);
        m.put("addTime", authTime);
        return m;
    }
}
