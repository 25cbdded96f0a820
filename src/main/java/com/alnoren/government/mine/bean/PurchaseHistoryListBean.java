package com.alnoren.government.mine.bean;

/**
 * 购买历史
 */
public class PurchaseHistoryListBean {
}
