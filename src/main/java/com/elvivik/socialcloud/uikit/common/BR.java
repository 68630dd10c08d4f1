package com.elvivik.socialcloud.uikit.common;

/** Ids of the data-binding variables of this module's layouts; 0 stands for all of them. */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int isSender = 2;

  public static final int leftDrawable = 3;

  public static final int leftString = 4;

  public static final int rightDrawable = 5;

  public static final int rightString = 6;

  public static final int rightStringActive = 7;
}
