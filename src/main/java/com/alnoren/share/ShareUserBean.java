package com.alnoren.share;

/**
 * The profile poster data (mine.bean.ShareUserBean) under the share module's name.
 */
public class ShareUserBean extends com.alnoren.government.mine.bean.ShareUserBean {
}
