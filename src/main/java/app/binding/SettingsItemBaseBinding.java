/*
 * Abstract holder for a settings row with an icon, a thumbnail, a content layout and a caption,
 * and three variables (title, loading, checked) whose setters subclasses implement and whose
 * getters return the stored fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsItemBaseBinding extends BaseBinding {
    public static final int defaultFlag = 0;
    protected String mTitle;
    /**
     * Boxed Booleans, so each stays null until a subclass setter stores a value; the getters then
     * hand back null rather than false.
     */
    protected Boolean mLoading;
    protected Boolean mChecked;
    public final ImageView iconView;
    public final ImageView thumbView;
    public final RelativeLayout contentLayout;
    public final TextView captionText;

    public SettingsItemBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , ImageView thumbView
        , LinearLayout relativeLayout
        , RelativeLayout contentLayout
        , TextView captionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.thumbView = thumbView;
        this.contentLayout = contentLayout;
        this.captionText = captionText;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setChecked(Boolean checked);

    public abstract void setTitle(String title);

    public String getTitle() {
        return mTitle;
    }

    public Boolean getLoading() {
        return mLoading;
    }

    public Boolean getChecked() {
        return mChecked;
    }
}
