package com.alnoren.government.merchant.bean;

/**
 * The content of a user's voucher QR code: which voucher, and whether an invoice is wanted.
 */
public class CreateOrderParamBean {
    private String userAwardId;
    private boolean taxBill;

    public String getUserAwardId() {
        return userAwardId;
    }

    public boolean isTaxBill() {
        return taxBill;
    }
}
