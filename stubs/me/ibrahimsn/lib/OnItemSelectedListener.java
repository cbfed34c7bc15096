package me.ibrahimsn.lib;

/** Stand-in for SmoothBottomBar's listener (the library is not served here): an item was tapped. */
public interface OnItemSelectedListener {
    boolean onItemSelect(int pos);
}
