/*
 * Base for a two-row settings screen with a switch and a text view per row. It holds three
 * bindable values, a checked flag, a click handler and a NotificationState, set through abstract
 * setters and read through plain getters.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.views.QuotelabToolbar;
import com.suke.widget.SwitchButton;

import app.notification.NotificationState;

public abstract class SettingsBinding2 extends BaseBinding {
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout layoutTop;
    public Boolean mChecked;
    public View.OnClickListener mClickHandler;
    public NotificationState mSwitchModel;
    public final SwitchButton switchSecond;
    public final SwitchButton switchFirst;
    public final TextView tvFirst;
    public final TextView tvSecond;

    public SettingsBinding2(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ScrollView scrollView, SwitchButton switchButton, SwitchButton switchButton2, QuotelabToolbar quotelabToolbar, TextView textView, TextView textView2) {
        super(obj, view, localFieldCount);
        this.layoutTop = constraintLayout;
        this.layoutBottom = constraintLayout2;
        // The first SwitchButton argument becomes switchSecond and the second becomes switchFirst.
        // The ScrollView and toolbar arguments are not stored.
        this.switchSecond = switchButton;
        this.switchFirst = switchButton2;
        // textView goes to tvFirst and textView2 to tvSecond.
        this.tvFirst = textView;
        this.tvSecond = textView2;
    }

    public abstract void setChecked(Boolean bool);

    public abstract void setClickHandler(View.OnClickListener onClickListener);

    public abstract void setSwitchModel(NotificationState notificationState);

    public Boolean getChecked() {
        return mChecked;
    }

    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    public NotificationState getSwitchModel() {
        return mSwitchModel;
    }
}
