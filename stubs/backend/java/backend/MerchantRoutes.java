// Part of the stand-in for the app's backend (the real one cannot be had here).
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import org.java_websocket.WebSocket;

/**
 * Endpoints of the app module merchant (/api/merchant/...: bills, sub-accounts, orders, pay QR).
 *
 * <p>Merchants (table "merchants": id, merchantName, avater, tel, address) have staff (table
 * "merchantUsers": id, merchantId, userId, isadmin 1 = main administrator). Staff redeem users'
 * vouchers by scanning them: an exchange voucher (awardCategory 1) gives a paid "coupon" order at
 * once, the platform paying the merchant the voucher's value; a discount voucher (awardCategory
 * 2) gives an unpaid "cash" order for the discounted price, which the customer pays by a WeChat
 * or Alipay QR code (table "merchantOrders": id, orderSn, merchantId, userId, userAwardId,
 * awardId, orderType 1 coupon / 2 cash, orderAmt, taxBill, orderStatus, payType 1 WeChat /
 * 2 Alipay, usedCnt, payTime, addTime). Paid orders are the merchant's bills; the platform keeps
 * 5% and, when the customer asked for an invoice, 6% tax.
 */
public final class MerchantRoutes implements Routes {

    static final String MERCHANTS = "merchants";
    static final String MERCHANT_USERS = "merchantUsers";

    static final int COUPON_ORDER = 1;
    static final int CASH_ORDER = 2;

    static final int WECHAT = 1;
    static final int ALIPAY = 2;

    private static final BigDecimal PLATFORM_RATE = new BigDecimal("0.05");
    private static final BigDecimal TAX_RATE = new BigDecimal("0.06");
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern SUB_PASSWORD = Pattern.compile("[0-9A-Za-z]{6,16}");

    /** The module of each server's store, for the payment service's reports ({@link #customerPaid}). */
    private static final Map<Store, MerchantRoutes> BY_STORE = Collections.synchronizedMap(new WeakHashMap<>());

    private Store store;
    private SocketHub hub;
    /** Sockets waiting for the payment result of an order, by order number. */
    private final Map<String, List<WebSocket>> watchers = new HashMap<>();

    @Override
    public void register(Router r, Store s) {
        store = s;
        r.post("/api/merchant/info", this::info);
        r.post("/api/merchant/user/info", this::staffInfo);
        r.post("/api/merchant/avater", this::setAvatar);
        r.post("/api/merchant/info/updatename", this::rename);
        r.post("/api/merchant/getUsers", this::subAccounts);
        r.post("/api/merchant/addUser", this::addSubAccount);
        r.post("/api/merchant/motifyUser", this::changeSubAccount);
        r.post("/api/merchant/delUser", this::deleteSubAccount);
        r.post("/api/merchant/order/placeOrder", this::placeOrder);
        r.post("/api/merchant/order/qrCode", this::qrCode);
        r.get("/pay/qr/{sn}", this::qrPage);
        r.post("/api/merchant/order/coupons", req -> orderList(req, COUPON_ORDER));
        r.post("/api/merchant/order/cash", req -> orderList(req, CASH_ORDER));
        r.post("/api/merchant/bill/list", this::billList);
        r.post("/api/merchant/bill/sum", this::billSum);
        r.post("/api/merchant/bill/detail/{id}", this::billDetail);
    }

    // ---------------------------------------------------------------- merchant and staff

    /** The logged-in user's staff row, or code 500. */
    private Map<String, Object> staff(User user) {
        List<Map<String, Object>> rows = store.where(MERCHANT_USERS, "userId", user.id);
        if (rows.isEmpty()) {
            throw new ApiException("您还不是商户，无法使用商户功能");
        }
        return rows.get(0);
    }

    private Map<String, Object> merchantOf(Map<String, Object> staff) {
        return store.find(MERCHANTS, staff.get("merchantId"));
    }

    /** The staff row of the main administrator, or code 500 with the app's own message. */
    private Map<String, Object> admin(User user) {
        Map<String, Object> staff = staff(user);
        if (Store.num(staff.get("isadmin")) != 1) {
            throw new ApiException("您不是主管理员，暂无权限");
        }
        return staff;
    }

    /** MerchantInfoBean: name, avatar, staff count and all income so far. */
    private Reply info(Request req) {
        Map<String, Object> merchant = merchantOf(staff(req.requireUser()));
        BigDecimal income = BigDecimal.ZERO;
        for (Map<String, Object> order : paidOrders(merchant.get("id"))) {
            income = income.add(fees(order)[2]);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", merchant.get("id"));
        m.put("merchantName", merchant.get("merchantName"));
        m.put("avater", Catalog.url(req, merchant.get("avater")));
        m.put("tel", merchant.get("tel"));
        m.put("address", merchant.get("address"));
        m.put("adminCnt", store.where(MERCHANT_USERS, "merchantId", merchant.get("id")).size());
        m.put("merchantIncomeTotal", Catalog.money(income));
        return Reply.ok(m);
    }

    /** MerchantUserBean of the logged-in staff member (isadmin 1 = main administrator). */
    private Reply staffInfo(Request req) {
        User user = req.requireUser();
        Map<String, Object> staff = staff(user);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", staff.get("id"));
        m.put("merchantId", staff.get("merchantId"));
        m.put("userId", user.id);
        m.put("isadmin", staff.get("isadmin"));
        m.put("userName", user.phone);
        m.put("name", user.nickName);
        return Reply.ok(m);
    }

    /** {avater}: the merchant's new avatar link (administrator only). */
    private Reply setAvatar(Request req) {
        Map<String, Object> merchant = merchantOf(admin(req.requireUser()));
        merchant.put("avater", req.require("avater", "请上传头像"));
        return Reply.ok();
    }

    /** {name}: the merchant's new name (administrator only). */
    private Reply rename(Request req) {
        Map<String, Object> merchant = merchantOf(admin(req.requireUser()));
        String name = req.require("name", "商户名称不能为空");
        if (name.length() > 20) {
            throw new ApiException("商户名称不能超过20个字");
        }
        merchant.put("merchantName", name);
        return Reply.ok();
    }

    /** The sub-accounts (not the administrator) of my merchant (SubUserListBean). */
    private Reply subAccounts(Request req) {
        Map<String, Object> staff = admin(req.requireUser());
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> row : store.where(MERCHANT_USERS, "merchantId", staff.get("merchantId"))) {
            User user = store.user((int) Store.num(row.get("userId")));
            if (Store.num(row.get("isadmin")) == 1 || user == null) {
                continue;
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", row.get("id"));
            m.put("userId", user.id);
            m.put("userName", user.phone);
            m.put("name", user.nickName);
            m.put("addTime", row.get("addTime"));
            result.add(m);
        }
        return Reply.ok(result);
    }

    /**
     * {username: phone, name: password}: a new login for a staff member, who lands on the
     * merchant screens after logging in with phone and password.
     */
    private Reply addSubAccount(Request req) {
        Map<String, Object> staff = admin(req.requireUser());
        String phone = req.require("username", "请输入子账号手机号");
        String password = req.require("name", "请输入子账号密码");
        if (!PHONE.matcher(phone).matches()) {
            throw new ApiException("请输入正确的手机号");
        }
        if (!SUB_PASSWORD.matcher(password).matches()) {
            throw new ApiException("密码需为6-16位字母或数字");
        }
        if (store.userByPhone(phone) != null) {
            throw new ApiException("该手机号已注册，请更换手机号");
        }
        User user = store.createUser(phone);
        user.password = password;
        user.merchant = true;
        user.nickName = merchantOf(staff).get("merchantName") + "店员" + phone.substring(7);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("merchantId", staff.get("merchantId"));
        row.put("userId", user.id);
        row.put("isadmin", 0);
        row.put("addTime", Store.now());
        store.insert(MERCHANT_USERS, row);
        return Reply.ok();
    }

    /** The sub-account row {id} of my merchant, or code 500. */
    private Map<String, Object> subAccount(Request req, Map<String, Object> staff) {
        Map<String, Object> row = store.find(MERCHANT_USERS, req.require("id", "请选择子账号"));
        if (row == null || !Store.same(row.get("merchantId"), staff.get("merchantId"))
                || Store.num(row.get("isadmin")) == 1) {
            throw new ApiException("子账号不存在");
        }
        return row;
    }

    /** {id, name: new password}: the sub-account must log in again. */
    private Reply changeSubAccount(Request req) {
        Map<String, Object> row = subAccount(req, admin(req.requireUser()));
        String password = req.require("name", "请输入新密码");
        if (!SUB_PASSWORD.matcher(password).matches()) {
            throw new ApiException("密码需为6-16位字母或数字");
        }
        User user = store.user((int) Store.num(row.get("userId")));
        user.password = password;
        store.closeSessions(user.id);
        return Reply.ok();
    }

    /** {id}: the staff member loses the merchant screens (the login stays an ordinary user). */
    private Reply deleteSubAccount(Request req) {
        Map<String, Object> row = subAccount(req, admin(req.requireUser()));
        store.delete(MERCHANT_USERS, row.get("id"));
        User user = store.user((int) Store.num(row.get("userId")));
        if (user != null) {
            user.merchant = !store.where(MERCHANT_USERS, "userId", user.id).isEmpty();
            store.closeSessions(user.id);
        }
        return Reply.ok();
    }

    // ---------------------------------------------------------------- order status socket

    /**
     * {"type":"orderStatus","orderSn"}: the cashier's screen waits for the customer's payment. A
     * settled order is answered at once; otherwise the socket gets a "confirm" and, once the
     * payment service reports, the result. Results are {"type":"orderStatus","data":{orderSn,
     * status}} with status 2 when paid and -1 when the payment did not go through.
     */
    @Override
    public void registerSocket(SocketHub hub, Store s) {
        this.hub = hub;
        BY_STORE.put(s, this);
        hub.on("orderStatus", (conn, message) -> {
            String sn = String.valueOf(message.get("orderSn"));
            Map<String, Object> order = Orders.merchantOrder(store, sn);
            if (order == null) {
                hub.send(conn, confirm("订单不存在：" + sn));
            } else if (Store.num(order.get("orderStatus")) <= Orders.PAYING) {
                watchers.computeIfAbsent(sn, k -> new ArrayList<>()).add(conn);
                hub.send(conn, confirm("正在等待订单支付结果：" + sn));
            } else {
                hub.send(conn, statusOf(order));
            }
        });
    }

    /** The customer's payment service reports order {@code sn} paid: it becomes a bill and watchers learn it. */
    public static void customerPaid(Store s, String sn) {
        synchronized (s) {
            s.markOrderPaid(sn);
            BY_STORE.get(s).pushStatus(sn);
        }
    }

    /** The customer's payment service reports that paying order {@code sn} failed. */
    public static void customerPaymentFailed(Store s, String sn) {
        synchronized (s) {
            Map<String, Object> order = Orders.merchantOrder(s, sn);
            if (order == null || Store.num(order.get("orderStatus")) > Orders.PAYING) {
                throw new IllegalStateException("order " + sn + " is not waiting for payment");
            }
            order.put("orderStatus", Orders.FAILED);
            BY_STORE.get(s).pushStatus(sn);
        }
    }

    private void pushStatus(String sn) {
        Map<String, Object> message = statusOf(Orders.merchantOrder(store, sn));
        List<WebSocket> waiting = watchers.remove(sn);
        if (waiting != null) {
            for (WebSocket conn : waiting) {
                hub.send(conn, message);
            }
        }
    }

    private static Map<String, Object> statusOf(Map<String, Object> order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderSn", order.get("orderSn"));
        data.put("status", Store.num(order.get("orderStatus")) == Orders.PAID ? Orders.PAID : -1);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", "orderStatus");
        m.put("data", data);
        return m;
    }

    private static Map<String, Object> confirm(String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", "confirm");
        m.put("data", text);
        return m;
    }

    // ---------------------------------------------------------------- orders

    /**
     * {userAwardId, taxBill}: redeems one use of the scanned voucher (CreateOrderBean). An
     * exchange voucher's order is paid at once (status 2); a discount voucher's waits for the
     * customer's payment (status 0).
     */
    private Reply placeOrder(Request req) {
        User user = req.requireUser();
        Map<String, Object> merchant = merchantOf(staff(user));
        Map<String, Object> voucher = store.find(Orders.USER_AWARDS, req.require("userAwardId", "无效的权益券二维码"));
        Map<String, Object> award = voucher == null ? null : store.find(Orders.AWARDS, voucher.get("awardId"));
        if (award == null) {
            throw new ApiException("权益券不存在");
        }
        if (!Store.same(award.get("merchantId"), merchant.get("id"))) {
            throw new ApiException("该权益券不能在本店使用");
        }
        String problem = MineRoutes.usableProblem(voucher, award);
        if (problem != null) {
            throw new ApiException(problem);
        }
        long used = Store.num(voucher.get("usedCnt")) + 1;
        voucher.put("usedCnt", used);
        voucher.put("isUsed", used >= Store.num(award.get("validTimes")) ? 1 : 0);
        boolean cash = Store.num(award.get("awardCategory")) == 2;
        BigDecimal amount = Catalog.decimal(award.get("awardPrice"));
        if (cash) {
            amount = amount.multiply(Catalog.decimal(award.get("awardDiscount")));
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderSn", Orders.newSn(store, "MO"));
        order.put("merchantId", merchant.get("id"));
        order.put("userId", voucher.get("userId"));
        order.put("userAwardId", voucher.get("id"));
        order.put("awardId", award.get("id"));
        order.put("orderType", cash ? CASH_ORDER : COUPON_ORDER);
        order.put("orderAmt", Catalog.money(amount));
        order.put("taxBill", "true".equals(req.str("taxBill")));
        order.put("usedCnt", used);
        order.put("orderStatus", cash ? Orders.UNPAID : Orders.PAID);
        order.put("payType", 0);
        order.put("payTime", cash ? null : Store.now());
        order.put("addTime", Store.now());
        store.insert(Orders.MERCHANT_ORDERS, order);
        return Reply.ok(orderOf(req, order));
    }

    /** My merchant's order {id}, or code 500. */
    private Map<String, Object> ownOrder(Map<String, Object> merchant, Object id, String missing) {
        Map<String, Object> order = store.find(Orders.MERCHANT_ORDERS, id);
        if (order == null || !Store.same(order.get("merchantId"), merchant.get("id"))) {
            throw new ApiException(missing);
        }
        return order;
    }

    /** {id, payType 1 WeChat / 2 Alipay}: the link the customer's QR code opens; the order is being paid. */
    private Reply qrCode(Request req) {
        Map<String, Object> merchant = merchantOf(staff(req.requireUser()));
        Map<String, Object> order = ownOrder(merchant, req.require("id", "订单不存在"), "订单不存在");
        int payType = req.intParam("payType", 0);
        if (payType != WECHAT && payType != ALIPAY) {
            throw new ApiException("请选择支付方式");
        }
        long status = Store.num(order.get("orderStatus"));
        if (status == Orders.PAID) {
            throw new ApiException("订单已支付");
        }
        if (status == Orders.CANCELLED) {
            throw new ApiException("订单已取消");
        }
        order.put("payType", payType);
        order.put("orderStatus", Orders.PAYING);
        return Reply.ok(req.baseUrl() + "/pay/qr/" + order.get("orderSn") + "?payType=" + payType);
    }

    /** The page the customer's QR code opens (the stand-in of the outside payment page). */
    private Reply qrPage(Request req) {
        Map<String, Object> order = Orders.merchantOrder(store, req.pathParam("sn"));
        String html;
        if (order == null) {
            html = "<html><body><h3>订单不存在</h3></body></html>";
        } else {
            String channel = Store.num(order.get("payType")) == WECHAT ? "微信支付" : "支付宝支付";
            Map<String, Object> merchant = store.find(MERCHANTS, order.get("merchantId"));
            html = "<html><head><meta charset=\"utf-8\"><title>" + channel + "</title></head><body>"
                    + "<h3>" + channel + "</h3><p>收款方：" + merchant.get("merchantName") + "</p>"
                    + "<p>订单号：" + order.get("orderSn") + "</p>"
                    + "<p>金额：¥" + Catalog.money(order.get("orderAmt")) + "</p></body></html>";
        }
        return Reply.raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** The selected month (selectYear, selectMonth; default this month) as "yyyy-MM". */
    private static String month(Request req) {
        LocalDate today = LocalDate.now();
        int year = req.intParam("selectYear", today.getYear());
        int month = req.intParam("selectMonth", today.getMonthValue());
        if (month < 1 || month > 12) {
            throw new ApiException("月份不正确");
        }
        return String.format("%04d-%02d", year, month);
    }

    /** {page, limit, selectMonth, selectYear}: the month's coupon or cash orders (OrderCashBean). */
    private Reply orderList(Request req, int orderType) {
        Map<String, Object> merchant = merchantOf(staff(req.requireUser()));
        String month = month(req);
        List<Map<String, Object>> rows = store.select(Orders.MERCHANT_ORDERS,
                row -> Store.same(row.get("merchantId"), merchant.get("id"))
                && Store.num(row.get("orderType")) == orderType
                && String.valueOf(row.get("addTime")).startsWith(month));
        rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("addTime")))
                .thenComparingLong(row -> Store.num(row.get("id"))).reversed());
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            items.add(orderOf(req, row));
        }
        Map<String, Object> page = Reply.pageOf(items, req.intParam("page", 1), req.intParam("limit", 10));
        page.put("count", items.size());
        return Reply.ok(page);
    }

    private List<Map<String, Object>> paidOrders(Object merchantId) {
        return store.select(Orders.MERCHANT_ORDERS, row -> Store.same(row.get("merchantId"), merchantId)
                && Store.num(row.get("orderStatus")) == Orders.PAID);
    }

    /** {page, limit, selectMonth, selectYear}: the month's bills, newest first (BillBean). */
    private Reply billList(Request req) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> order : monthBills(req)) {
            Map<String, Object> full = orderOf(req, order);
            Map<String, Object> m = new LinkedHashMap<>();
            for (String key : new String[] {"id", "orderSn", "name", "img", "orderAmt", "merchantIncome", "useTime",
                    "payTime"}) {
                m.put(key, full.get(key));
            }
            items.add(m);
        }
        return Reply.ok(Reply.pageOf(items, req.intParam("page", 1), req.intParam("limit", 10)));
    }

    /** {selectMonth, selectYear}: the month's income as text, e.g. "152.30". */
    private Reply billSum(Request req) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> order : monthBills(req)) {
            sum = sum.add(fees(order)[2]);
        }
        return Reply.ok(Catalog.money(sum));
    }

    private List<Map<String, Object>> monthBills(Request req) {
        Map<String, Object> merchant = merchantOf(staff(req.requireUser()));
        String month = month(req);
        List<Map<String, Object>> rows = paidOrders(merchant.get("id"));
        rows.removeIf(row -> !String.valueOf(row.get("payTime")).startsWith(month));
        rows.sort(Comparator.comparing((Map<String, Object> row) -> String.valueOf(row.get("payTime")))
                .thenComparingLong(row -> Store.num(row.get("id"))).reversed());
        return rows;
    }

    /** One bill with its split (CreateOrderBean). */
    private Reply billDetail(Request req) {
        Map<String, Object> merchant = merchantOf(staff(req.requireUser()));
        Map<String, Object> order = ownOrder(merchant, req.pathParam("id"), "账单不存在");
        if (Store.num(order.get("orderStatus")) != Orders.PAID) {
            throw new ApiException("账单不存在");
        }
        return Reply.ok(orderOf(req, order));
    }

    /** {platform fee, tax, merchant income} of an order. */
    private static BigDecimal[] fees(Map<String, Object> order) {
        BigDecimal amount = Catalog.decimal(order.get("orderAmt"));
        BigDecimal platform = amount.multiply(PLATFORM_RATE).setScale(2, RoundingMode.HALF_UP);
        boolean taxBill = Boolean.TRUE.equals(order.get("taxBill")) || "true".equals(String.valueOf(order.get("taxBill")));
        BigDecimal tax = taxBill ? amount.multiply(TAX_RATE).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
        return new BigDecimal[] {platform, tax, amount.subtract(platform).subtract(tax)};
    }

    /**
     * A merchant order with the fields of CreateOrderBean and OrderCashBean.ListBean (id as text;
     * amounts as text with two decimals).
     */
    private Map<String, Object> orderOf(Request req, Map<String, Object> order) {
        Map<String, Object> award = store.find(Orders.AWARDS, order.get("awardId"));
        User customer = store.user((int) Store.num(order.get("userId")));
        BigDecimal[] fees = fees(order);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", Request.text(order.get("id")));
        m.put("orderSn", order.get("orderSn"));
        m.put("orderType", order.get("orderType"));
        m.put("name", award == null ? null : award.get("name"));
        m.put("img", award == null ? null : Catalog.url(req, award.get("img")));
        m.put("introTitle", award == null ? null : award.get("introTitle"));
        m.put("validTimes", award == null ? 0 : Store.num(award.get("validTimes")));
        m.put("usedCnt", order.get("usedCnt"));
        m.put("nickname", customer == null ? "已注销用户" : customer.nickName);
        m.put("avater", customer == null ? null : Catalog.url(req, customer.avatarUrl));
        m.put("orderAmt", Catalog.money(order.get("orderAmt")));
        m.put("platIncome", Catalog.money(fees[0]));
        m.put("taxAmt", Catalog.money(fees[1]));
        m.put("merchantIncome", Catalog.money(fees[2]));
        m.put("orderStatus", order.get("orderStatus"));
        m.put("payType", order.get("payType"));
        m.put("payTime", order.get("payTime"));
        m.put("useTime", order.get("addTime"));
        return m;
    }
}
