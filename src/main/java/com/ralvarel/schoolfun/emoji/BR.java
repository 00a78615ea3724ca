/*
 * Integer ids for data binding variable names, numbered consecutively from 0 for _all to 14 for
 * vm; a binding sets or looks up a variable by such an id.
 */
package com.ralvarel.schoolfun.emoji;

public class BR {
  public static final int _all = 0;

  public static final int appVM = 1;

  public static final int base = 2;

  public static final int baseclick = 3;

  public static final int baseviewmodel = 4;

  public static final int click = 5;

  public static final int emoji_click = 6;

  public static final int emoji_vm = 7;

  public static final int model = 8;

  public static final int statusModel = 9;

  public static final int titleclick = 10;

  public static final int uiHandler = 11;

  public static final int viewHolder = 12;

  public static final int viewmodel = 13;

  public static final int vm = 14;
}
