package com.alnoren.government.mine.bean;

/**
 * The payment answer of /api/order/payout; body is the link of the payment page.
 */
public class PayBean {

    private String body;

    public String getBody() {
        return body;
    }
}
