package com.alnoren.government.mine.bean;

import java.util.List;

/**
 * A collection for sale (/api/asset/detail/{id}). sale_way: 1 direct sale, 2 presale with booking, 3 merge only. timeStatus: 4 upcoming, 5 upcoming and booked, 1 on sale, 2 sold out, 3 not for sale.
 */
public class CollectionBean {

    private long id;
    private String name;
    private String shortDesc;
    private String thumb;
    private String assetUrl;
    private String price;
    private String amount;
    private String subCount;
    private String ltCount;
    private int sale_way;
    private int timeStatus;
    private boolean booking;
    private long toStartEndSecond;
    private String showTime;
    private String realStartTime;
    private String endTime;
    private String preStartTime;
    private String lotsTime;
    private String noticeTime;
    private String buyTime;
    private List<DetailThemeBean> correlationAssertList;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAssetUrl() {
        return assetUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubCount() {
        return subCount;
    }

    public String getLtCount() {
        return ltCount;
    }

    public int getSale_way() {
        return sale_way;
    }

    public int getTimeStatus() {
        return timeStatus;
    }

    public boolean isBooking() {
        return booking;
    }

    public long getToStartEndSecond() {
        return toStartEndSecond;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getRealStartTime() {
        return realStartTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getPreStartTime() {
        return preStartTime;
    }

    public String getLotsTime() {
        return lotsTime;
    }

    public String getNoticeTime() {
        return noticeTime;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public List<DetailThemeBean> getCorrelationAssertList() {
        return correlationAssertList;
    }

    public void setTimeStatus(int timeStatus) {
        this.timeStatus = timeStatus;
    }

    public void setBooking(boolean booking) {
        this.booking = booking;
    }

    /**
     * The text of the buy button: on sale, upcoming, upcoming and booked, or sold out.
     */
    public String getBtnText() {
        switch (timeStatus) {
            case 1:
                return "立即购买";
            case 4:
                return "预约提醒";
            case 5:
                return "已预约";
            case 2:
                return "已售罄";
            default:
                return "";
        }
    }

    /**
     * The button works while the collection is on sale or can still be booked.
     */
    public boolean isEnableBtn() {
        return timeStatus == 1 || timeStatus == 4;
    }

    /**
     * The button is hidden for a collection that is not for sale.
     */
    public boolean isGone() {
        return timeStatus == 3;
    }
}
