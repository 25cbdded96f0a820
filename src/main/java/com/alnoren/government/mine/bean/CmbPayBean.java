/*
 * Holds a three-level request structure: the outer object carries one body, the body carries
 * envelope fields (version, charset, signType, sign) and one reqData, and reqData carries the
 * request's string fields such as merchant, order, amount, notice URLs and client details. There
 * are no constructors or checks, so every field starts null and stays as set. A caller building
 * one must create each level and link it through setBody and setReqData before reading inward, or
 * the chained getters return null. Every value, including amounts and coordinates, is a String, so
 * no number formatting or rounding happens here.
 */
package com.alnoren.government.mine.bean;

public class CmbPayBean {

    /**
     * Null on a new instance, so getBody().getReqData() throws a NullPointerException until
     * setBody has been called with a non-null body.
     */
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Static nested, so it can be created as new CmbPayBean.BodyBean() without an outer instance
     * and attached later.
     */
    public static class BodyBean {

        private String version;
        private String charset;
        /**
         * signType and sign are stored as given; nothing in these classes computes or checks them,
         * so changing a reqData field after sign was set leaves sign as it was.
         */
        private String signType;
        private String sign;
        /**
         * Held by reference, so edits made to the ReqDataBean after setReqData are visible through
         * getReqData.
         */
        private ReqDataBean reqData;

        public String getVersion() {
            return version;
        }

        public String getCharset() {
            return charset;
        }

        public String getSignType() {
            return signType;
        }

        public String getSign() {
            return sign;
        }

        public ReqDataBean getReqData() {
            return reqData;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setCharset(String charset) {
            this.charset = charset;
        }

        public void setSignType(String signType) {
            this.signType = signType;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setReqData(ReqDataBean reqData) {
            this.reqData = reqData;
        }

        /**
         * Also static nested, created as new CmbPayBean.BodyBean.ReqDataBean(); its fields are
         * independent strings with no defaults, so any that are required must be set explicitly.
         */
        public static class ReqDataBean {

            private String merchantNo;
            private String expireTimeSpan;
            private String agrNo;
            private String payNoticePara;
            private String mobile;
            private String riskLevel;
            private String date;
            /**
             * amount is a String, so the exact text given, such as "1.00" versus "1", is what
             * getAmount returns.
             */
            private String amount;
            private String branchNo;
            /**
             * lat and lon are strings too, so no range check or numeric parsing happens here.
             */
            private String lat;
            private String userID;
            /**
             * payNoticeUrl, signNoticeUrl and returnUrl hold URLs as plain strings with no format
             * check; each notice URL has a matching para field that is stored the same way.
             */
            private String payNoticeUrl;
            private String merchantUserIdType;
            private String dateTime;
            private String merchantSerialNo;
            private String clientIP;
            private String returnUrl;
            private String signNoticeUrl;
            private String merchantUserName;
            private String orderNo;
            private String lon;
            private String cardType;
            /**
             * extendInfo and extendInfoEncrypType are separate fields, so setting one does not
             * update the other.
             */
            private String extendInfo;
            private String extendInfoEncrypType;
            private String signNoticePara;
            /**
             * merchantUserIdType and merchantUserIdNo are separate strings, and nothing here ties
             * their values together.
             */
            private String merchantUserIdNo;

            public String getMerchantNo() {
                return merchantNo;
            }

            public String getExpireTimeSpan() {
                return expireTimeSpan;
            }

            public String getAgrNo() {
                return agrNo;
            }

            public String getPayNoticePara() {
                return payNoticePara;
            }

            public String getMobile() {
                return mobile;
            }

            public String getRiskLevel() {
                return riskLevel;
            }

            public String getDate() {
                return date;
            }

            public String getAmount() {
                return amount;
            }

            public String getBranchNo() {
                return branchNo;
            }

            public String getLat() {
                return lat;
            }

            public String getUserID() {
                return userID;
            }

            public String getPayNoticeUrl() {
                return payNoticeUrl;
            }

            public String getMerchantUserIdType() {
                return merchantUserIdType;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getMerchantSerialNo() {
                return merchantSerialNo;
            }

            public String getClientIP() {
                return clientIP;
            }

            public String getReturnUrl() {
                return returnUrl;
            }

            public String getSignNoticeUrl() {
                return signNoticeUrl;
            }

            public String getMerchantUserName() {
                return merchantUserName;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getLon() {
                return lon;
            }

            public String getCardType() {
                return cardType;
            }

            public String getExtendInfo() {
                return extendInfo;
            }

            public String getExtendInfoEncrypType() {
                return extendInfoEncrypType;
            }

            public String getSignNoticePara() {
                return signNoticePara;
            }

            public String getMerchantUserIdNo() {
                return merchantUserIdNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public void setExpireTimeSpan(String expireTimeSpan) {
                this.expireTimeSpan = expireTimeSpan;
            }

            public void setAgrNo(String agrNo) {
                this.agrNo = agrNo;
            }

            public void setPayNoticePara(String payNoticePara) {
                this.payNoticePara = payNoticePara;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setRiskLevel(String riskLevel) {
                this.riskLevel = riskLevel;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setBranchNo(String branchNo) {
                this.branchNo = branchNo;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setUserID(String userID) {
                this.userID = userID;
            }

            public void setPayNoticeUrl(String payNoticeUrl) {
                this.payNoticeUrl = payNoticeUrl;
            }

            public void setMerchantUserIdType(String merchantUserIdType) {
                this.merchantUserIdType = merchantUserIdType;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }

            public void setMerchantSerialNo(String merchantSerialNo) {
                this.merchantSerialNo = merchantSerialNo;
            }

            public void setClientIP(String clientIP) {
                this.clientIP = clientIP;
            }

            public void setReturnUrl(String returnUrl) {
                this.returnUrl = returnUrl;
            }

            public void setSignNoticeUrl(String signNoticeUrl) {
                this.signNoticeUrl = signNoticeUrl;
            }

            public void setMerchantUserName(String merchantUserName) {
                this.merchantUserName = merchantUserName;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public void setExtendInfo(String extendInfo) {
                this.extendInfo = extendInfo;
            }

            public void setExtendInfoEncrypType(String extendInfoEncrypType) {
                this.extendInfoEncrypType = extendInfoEncrypType;
            }

            public void setSignNoticePara(String signNoticePara) {
                this.signNoticePara = signNoticePara;
            }

            public void setMerchantUserIdNo(String merchantUserIdNo) {
                this.merchantUserIdNo = merchantUserIdNo;
            }
        }
    }
}
