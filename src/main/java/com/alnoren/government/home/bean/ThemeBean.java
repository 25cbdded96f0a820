package com.alnoren.government.home.bean;

/**
 * This class declares no fields, so an instance carries no data.
 */
public class ThemeBean {
}
