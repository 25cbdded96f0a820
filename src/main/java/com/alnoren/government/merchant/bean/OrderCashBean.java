/*
 * Read-only holder of one page of orders. count is taken from the response and is not derived from
 * list, so a page may hold fewer rows than count says.
 */
package com.alnoren.government.merchant.bean;

import java.util.List;

/**
 * One page of a month's coupon or cash orders, with the month's order count.
 */
public class OrderCashBean {
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order: the customer, the voucher and the payment state.
     */
    public static class ListBean {
        private String orderSn;
        private String nickname;
        private String avater;
        private String name;
        private String img;
        private String introTitle;
        /**
         * validTimes and usedCnt are separate ints as received; nothing here checks usedCnt
         * against validTimes.
         */
        private int validTimes;
        private int usedCnt;
        /**
         * orderAmt is text rather than a number, so it must be parsed before any arithmetic.
         */
        private String orderAmt;
        /**
         * orderStatus is a raw int with no mapping in this class.
         */
        private int orderStatus;
        /**
         * useTime is unparsed text.
         */
        private String useTime;

        public String getOrderSn() {
            return orderSn;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvater() {
            return avater;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getIntroTitle() {
            return introTitle;
        }

        public int getValidTimes() {
            return validTimes;
        }

        public int getUsedCnt() {
            return usedCnt;
        }

        public String getOrderAmt() {
            return orderAmt;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getUseTime() {
            return useTime;
        }
    }
}
