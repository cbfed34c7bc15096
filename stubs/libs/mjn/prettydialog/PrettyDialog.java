/*
 * A plain Dialog whose vertical layout holds an icon, a title, a message and a column of buttons.
 * An icon or button tap runs only its callback, if one is given, and does not dismiss the dialog.
 */
package libs.mjn.prettydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvelix.madniqaida.madaniqaidahpro.R;

/**
 * Stand-in for the PrettyDialog library (libs.mjn.prettydialog, not served by the registries used
 * here): a plain dialog with an icon, a title, a message and buttons, each running its callback
 * when tapped. The setters return this dialog so that calls chain as the app makes them.
 */
public class PrettyDialog {
    private final Context context;
    private final Dialog dialog;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;

    public PrettyDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(32, 32, 32, 32);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setTextSize(20);
        message = new TextView(context);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        root.addView(icon);
        root.addView(title);
        root.addView(message);
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        }
    }

    public PrettyDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public PrettyDialog setIcon(int iconRes, int tintColorRes, final PrettyDialogCallback callback) {
        icon.setImageResource(iconRes);
        icon.setColorFilter(ContextCompat.getColor(context, tintColorRes));
        icon.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick();
            }
        });
        return this;
    }

    public PrettyDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public PrettyDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    public PrettyDialog addButton(String text, int textColorRes, int backgroundColorRes,
                                  final PrettyDialogCallback callback) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(context, textColorRes));
        button.setBackgroundColor(ContextCompat.getColor(context, backgroundColorRes));
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick();
            }
        });
        buttons.addView(button);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
