package com.alnoren.government.merchant.bean;

import java.util.List;

/**
 * One page of the merchant's bills (paid orders) of a month.
 */
public class BillBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One bill: the voucher's name and image, the merchant's share and when it was used.
     */
    public static class ListBean {
        private String id;
        private String name;
        private String img;
        private String merchantIncome;
        private String useTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getMerchantIncome() {
            return merchantIncome;
        }

        public String getUseTime() {
            return useTime;
        }
    }
}
