package app.binding.adapters;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * The bindings' view adapters: visibility from a flag, and a picture from a background key (an image URL or a
 * #RRGGBB or decimal int colour).
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void loadImage(ImageView view, String key) {
        if (key == null || key.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
        } else if (key.startsWith("#") || key.matches("-?\\d+")) {
            // The editor keeps a picked colour as its int in decimal.
            Glide.with(view).clear(view);
            view.setImageDrawable(new ColorDrawable(key.startsWith("#") ? Color.parseColor(key) : Integer.parseInt(key)));
        } else {
            Glide.with(view).load(key).into(view);
        }
    }

    public static void setImage(ImageView view, String key) {
        loadImage(view, key);
    }
}
