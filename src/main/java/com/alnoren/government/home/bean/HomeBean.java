package com.alnoren.government.home.bean;

import java.util.List;

/**
 * The home page of /api/index: the banner adverts and the themes (categories).
 */
public class HomeBean {

    private List<BannerEntity> banner;
    private List<CateListEntity> cateList;

    public List<BannerEntity> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerEntity> banner) {
        this.banner = banner;
    }

    public List<CateListEntity> getCateList() {
        return cateList;
    }

    public void setCateList(List<CateListEntity> cateList) {
        this.cateList = cateList;
    }

    /**
     * One banner advert; url is its image, id opens its article.
     */
    public static class BannerEntity {
        private long id;
        private String title;
        private String url;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One theme: its name and icon.
     */
    public static class CateListEntity {
        private int id;
        private String name;
        private String iconUrl;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }
    }

    /**
     * A hot collection; only its nested advert and introduction types are named elsewhere
     * (HomePageBean.ListBean), and no field of them is read.
     */
    public static class HotListEntity {

        public static class AdvContentEntity {
        }

        public static class IntroInfoEntity {
        }
    }
}
