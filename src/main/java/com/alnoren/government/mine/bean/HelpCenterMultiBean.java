package com.alnoren.government.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the help center list: a question (type 0) or its expanded answers (type 1). Both
 * rows hold the same HelpCenterItemBean; the id tells the question rows apart.
 */
public class HelpCenterMultiBean implements MultiItemEntity {

    private final int itemType;
    private final Object object;
    private String id;
    private boolean expand;

    public HelpCenterMultiBean(int itemType, HelpCenterItemBean object) {
        this.itemType = itemType;
        this.object = object;
    }

    public HelpCenterMultiBean(int itemType, HelpCenterItemBean object, String id) {
        this(itemType, object);
        this.id = id;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getObject() {
        return object;
    }

    public String getID() {
        return id;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
