/*
 * Binds a notification settings screen with two rows, each made of a layout, a switch and a time
 * text. Setters mark bits 1 (click handler), 2 (NotificationState) and 4 (checked), and
 * invalidateAll sets 8. executeBindings reads and clears the flags under the lock. It then derives
 * a shared click listener, the switch states and times, and a horizontal scale, applying each only
 * when its bit or bit 8 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnofen.quotelab.R;
import com.velnofen.quotelab.views.QuotelabToolbar;
import com.suke.widget.SwitchButton;

import app.notification.NotificationState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SwitchSettingsBinding extends SettingsBinding2 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created on the first bind that has a non-null handler, then kept; only its delegate is
     * replaced.
     */
    public ClickDelegate clickDelegate;
    public long dirtyFlags;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 7);
        // The scrollView id is in the app's R. Slot 8 must match the
        // ScrollView cast in the constructor.
        sparseIntArray.put(R.id.scrollView, 8);
    }

    public SwitchSettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: 0 to 6 are tagged views, and 7 and 8 are the toolbar and scroll view found
        // by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    // Reused listener that forwards clicks to the currently bound handler.
    public static class ClickDelegate implements View.OnClickListener {
        public View.OnClickListener delegate;

        @Override
        public void onClick(View view) {
            // Forwards to the handler assigned during the most recent executeBindings.
            this.delegate.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        ClickDelegate onClickListener;
        long flags;
        boolean morningEnabled;
        boolean eveningEnabled;
        String morningTime;
        String eveningTime;
        int scale;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.mClickHandler;
        NotificationState notificationState = this.mSwitchModel;
        Boolean bool = this.mChecked;
        // Mask 9 is bit 1 or bit 8. With a null handler the listener stays null, and the click
        // block below then clears both rows' listeners.
        if ((flags & 9) == 0 || clickHandler == null) {
            onClickListener = null;
        } else {
            ClickDelegate clickDelegate = this.clickDelegate;
            if (clickDelegate == null) {
                clickDelegate = new ClickDelegate();
                this.clickDelegate = clickDelegate;
            }
            clickDelegate.delegate = clickHandler;
            onClickListener = clickDelegate;
        }
        // A null NotificationState gives null times and false for both switches. The switch block
        // below then turns off any switch that is on and writes null to both text views.
        if ((10 & flags) == 0 || notificationState == null) {
            morningTime = null;
            eveningTime = null;
            morningEnabled = false;
            eveningEnabled = false;
        } else {
            morningEnabled = notificationState.isMorningNotificationTurnedOn();
            eveningEnabled = notificationState.isEveningNotificationTurnedOn();
            eveningTime = notificationState.getEveningTime();
            morningTime = notificationState.getMorningTime();
        }
        long checkedFlags = flags & 12;
        if (checkedFlags != 0) {
            // safeUnbox maps a null mChecked to false. Example: setChecked(true) gives a scale of
            // 1; false or null gives -1.
            boolean checked = ViewDataBinding.safeUnbox(bool);
            if (checkedFlags != 0) {
                flags |= checked ? 32 : 16;
            }
            scale = checked ? 1 : -1;
        } else {
            // When neither bit 4 nor bit 8 is set, the scale block below is skipped, so this 0 is
            // never applied.
            scale = 0;
        }
        if ((flags & 9) != 0) {
            this.layoutTop.setOnClickListener(onClickListener);
            this.layoutBottom.setOnClickListener(onClickListener);
        }
        // A scale of -1 mirrors the switches horizontally.
        if ((12 & flags) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // Both switches always get the same scale. The SDK check guards setScaleX, which was
            // added in API level 11.
            float scaleX = scale;
            this.switchSecond.setScaleX(scaleX);
            this.switchFirst.setScaleX(scaleX);
        }
        if ((flags & 10) != 0) {
            // Toggle only when the bound state differs from the shown one.
            SwitchButton eveningSwitch = this.switchSecond;
            if (eveningEnabled != eveningSwitch.isChecked()) {
                eveningSwitch.toggle(true);
            }
            SwitchButton morningSwitch = this.switchFirst;
            if (morningEnabled != morningSwitch.isChecked()) {
                morningSwitch.toggle(true);
            }
            // Both time strings are rewritten whenever bit 2 or bit 8 is set, even if they did not
            // change.
            TextViewBindingAdapter.setText(this.tvFirst, eveningTime);
            TextViewBindingAdapter.setText(this.tvSecond, morningTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in masks 9, 10 and 12, so a full rebind refreshes the listeners, switches,
            // times and scale.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public void setChecked(Boolean bool) {
        this.mChecked = bool;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener onClickListener) {
        this.mClickHandler = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setSwitchModel(NotificationState notificationState) {
        this.mSwitchModel = notificationState;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    private SwitchSettingsBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast must match the view mapBindings placed in that slot, or construction fails
        // with a ClassCastException.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[4], (ConstraintLayout) objArr[1], (ScrollView) objArr[8], (SwitchButton) objArr[6], (SwitchButton) objArr[3], (QuotelabToolbar) objArr[7], (TextView) objArr[5], (TextView) objArr[2]);
        this.dirtyFlags = -1L;
        this.layoutTop.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.layoutBottom.setTag(null);
        this.switchSecond.setTag(null);
        this.switchFirst.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with 8, so the first executeBindings applies every group. With no
        // values set, both switches are mirrored and turned off.
        invalidateAll();
    }
}
