package me.ibrahimsn.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Stand-in for the SmoothBottomBar library (me.ibrahimsn.lib, not served by the registries used
 * here): a row with one item per entry of the menu given by its app:menu attribute; tapping an
 * item selects it and calls the listener with the item's index.
 */
public class SmoothBottomBar extends LinearLayout {
    private OnItemSelectedListener onItemSelectedListener;

    public SmoothBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int menuRes = 0;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                menuRes = attrs.getAttributeResourceValue(i, 0);
            }
        }
        if (menuRes != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(menuRes, menu);
            for (int i = 0; i < menu.size(); i++) {
                addItem(context, menu.getItem(i).getTitle(), i);
            }
        }
    }

    private void addItem(Context context, CharSequence title, final int index) {
        // Each item is a plain TextView that shows only the menu title, with no icon and no
        // animated indicator, unlike the library, which draws each item's icon and title and a
        // sliding indicator itself.
        TextView item = new TextView(context);
        item.setText(title);
        item.setGravity(Gravity.CENTER);
        item.setPadding(16, 24, 16, 24);
        item.setSelected(index == 0);
        item.setOnClickListener(v -> {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(i == index);
            }
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelect(index);
            }
        });
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }
}
