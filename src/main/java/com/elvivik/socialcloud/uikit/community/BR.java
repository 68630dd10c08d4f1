package com.elvivik.socialcloud.uikit.community;

/** Ids of the data-binding variables of this module's layouts; 0 stands for all of them. */
public class BR {
  public static final int _all = 0;

  public static final int avatarUrl = 1;

  public static final int readOnly = 2;

  public static final int replyingToUser = 3;

  public static final int showLoadingComment = 4;

  public static final int showReplying = 5;

  public static final int showShareButton = 6;
}
