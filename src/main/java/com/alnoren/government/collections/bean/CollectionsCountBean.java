/*
 * Pairs a list position with a count. Both are public fields that the constructor sets and that
 * stay mutable afterwards.
 */
package com.alnoren.government.collections.bean;

public class CollectionsCountBean {
    public int pos;  //item在列表中的位置
    public int count;

    public CollectionsCountBean(int pos, int count) {
        this.pos = pos;
        this.count = count;
    }
}
