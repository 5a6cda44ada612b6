/*
 * Gives each data-binding variable and bindable property a fixed int id, 0 through 35 with no
 * gaps; bindings dispatch setVariable and notifyPropertyChanged on these ids. Some binding classes
 * compare the bare numbers rather than these constants, as ItemMyMusicListBinding does with 26,
 * 33, 3 and 8, so renumbering an entry here silently breaks those checks.
 */
package com.valsarex.coach;

/** Data-binding variable ids, as the binding classes test them (31 is viewModel). */
public class BR {
  /**
   * Id 0 is the library's catch-all: notifying it tells listeners that every property may have
   * changed.
   */
  public static final int _all = 0;
  public static final int onDistrictClick = 1;
  public static final int selectedPosition = 2;
  public static final int label = 3;
  public static final int clickCallback = 4;
  public static final int districtList = 5;
  public static final int onItemClick = 6;
  public static final int selected = 7;
  public static final int listener = 8;
  public static final int checked = 9;
  public static final int provinceList = 10;
  public static final int appointment = 11;
  public static final int cityList = 12;
  public static final int cityIndex = 13;
  public static final int media = 14;
  public static final int count = 15;
  public static final int onTypeSelected = 16;
  public static final int protocol = 17;
  public static final int var18 = 18;
  public static final int report = 19;
  public static final int onProvinceClick = 20;
  public static final int text = 21;
  public static final int var22 = 22;
  public static final int detail = 23;
  public static final int muted = 24;
  public static final int provinceIndex = 25;
  public static final int title = 26;
  public static final int onCityClick = 27;
  public static final int schedule = 28;
  public static final int var29 = 29;
  public static final int name = 30;
  public static final int viewModel = 31;
  public static final int address = 32;
  public static final int position = 33;
  public static final int districtIndex = 34;
  public static final int user = 35;
}
