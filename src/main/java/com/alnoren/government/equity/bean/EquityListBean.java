/*
 * Holds a single public long id with no accessors or other logic.
 */
package com.alnoren.government.equity.bean;

public class EquityListBean {
    public long id;
}
