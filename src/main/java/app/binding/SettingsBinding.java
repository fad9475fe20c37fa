package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.BindingAdapters;
import app.backgrounds.PrefsStore;
import app.graphics.DrawableUtils;
import com.velnofen.quotelab.R;
import com.velnofen.quotelab.util.Language;

/**
 * Binding for the settings screen. Dirty bits: 32 means the click listener changed, 64 means the
 * item changed, and 128 means h() requested a full rebind. The four settings items are included
 * layouts with their own bindings.
 */
public class SettingsBinding extends AbstractSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    public final TextView versionText;
    public final View divider;

    static {
        // The four item_settings_with_icon includes sit inside slot 2. Their bindings land in
        // slots 12 to 15: contact, rate, share and more apps, in that order.
        includedLayouts.setIncludes(2, new String[]{"item_settings_with_icon", "item_settings_with_icon", "item_settings_with_icon", "item_settings_with_icon"}, new int[]{12, 13, 14, 15}, new int[]{R.layout.item_settings_with_icon, R.layout.item_settings_with_icon, R.layout.item_settings_with_icon, R.layout.item_settings_with_icon});
        viewIdMap.put(R.id.constraintLayout, 16);
        viewIdMap.put(R.id.imageView, 17);
        viewIdMap.put(R.id.textView2, 18);
        viewIdMap.put(R.id.imageView2, 19);
        viewIdMap.put(R.id.textView3, 20);
        viewIdMap.put(R.id.imageView3, 21);
        viewIdMap.put(R.id.textView4, 22);
        viewIdMap.put(R.id.imageView4, 23);
        viewIdMap.put(R.id.textView5, 24);
        viewIdMap.put(R.id.ivFacebook, 25);
        viewIdMap.put(R.id.ivInstagram, 26);
        viewIdMap.put(R.id.ivPinterest, 27);
    }

    /**
     * Overwritten by h() at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public SettingsBinding.SettingsClickDelegate clickDelegate;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 28 is the slot count: 0 to 15 come from the layout and its includes, and 16 to 27 come
        // from viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots must line up with the base constructor's parameter order. Slot 1 is the icon, 3 to
        // 6 are the four layouts, and 9 to 11 are the rows.
        super(bindingComponent, root, 5, (RelativeLayout) objects[16], (ConstraintLayout) objects[4], (ConstraintLayout) objects[3], (ConstraintLayout) objects[5], (ConstraintLayout) objects[6], (ImageView) objects[17], (ImageView) objects[19], (ImageView) objects[21], (ImageView) objects[23], (ImageView) objects[25], (ImageView) objects[26], (ImageView) objects[27], (ImageView) objects[1], (SettingsItemBinding) objects[12], (RelativeLayout) objects[9], (RelativeLayout) objects[10], (RelativeLayout) objects[11], (SettingsItemBinding) objects[15], (SettingsItemBinding) objects[13], (SettingsItemBinding) objects[14], (TextView) objects[18], (TextView) objects[20], (TextView) objects[22], (TextView) objects[24]);
        this.contactLayout.setTag(null);
        this.moreAppsLayout.setTag(null);
        this.rateLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.icon.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        ((LinearLayout) objects[2]).setTag(null);
        this.divider = (View) objects[7];
        this.divider.setTag(null);
        this.versionText = (TextView) objects[8];
        this.versionText.setTag(null);
        // Each included binding gets this binding stored in its j field. A slot left empty is
        // skipped.
        SettingsItemBinding settingsItemBinding = this.contactItem;
        if (settingsItemBinding != null) {
            settingsItemBinding.j = this;
        }
        this.contactRow.setTag(null);
        this.moreAppsRow.setTag(null);
        this.rateRow.setTag(null);
        SettingsItemBinding settingsItemBinding2 = this.moreAppsItem;
        if (settingsItemBinding2 != null) {
            settingsItemBinding2.j = this;
        }
        SettingsItemBinding settingsItemBinding3 = this.rateItem;
        if (settingsItemBinding3 != null) {
            settingsItemBinding3.j = this;
        }
        SettingsItemBinding settingsItemBinding4 = this.shareItem;
        if (settingsItemBinding4 != null) {
            settingsItemBinding4.j = this;
        }
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Requests the first full bind with bit 128. This is the only path that sets the item
        // icons and labels.
        h();
    }

    @Override
    public void c() {
        long dirtyFlags;
        // Flags are read and cleared under the lock. A setter called while this pass runs leaves
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PrefsStore item = this.item;
        SettingsBinding.SettingsClickDelegate clickDelegate = null;
        View.OnClickListener clickListener = this.clickListener;
        boolean isArabic;
        boolean contactIsArabic;
        // Mask 192 = 64 | 128. The language check reruns when the item changes or on a full
        // rebind. A null item counts as not Arabic.
        if ((dirtyFlags & 192) != 0 && item != null) {
            Language language = Language.ARABIC;
            isArabic = o3.c_2.a(item.language.get(), language.getCode());
            contactIsArabic = o3.c_2.a(item.language.get(), language.getCode());
        } else {
            isArabic = false;
            contactIsArabic = false;
        }
        // Mask 160 = 32 | 128. Clicks are rewired when the listener changes or on a full rebind.
        if ((dirtyFlags & 160) != 0L && clickListener != null) {
            SettingsBinding.SettingsClickDelegate clickDelegate2 = this.clickDelegate;
            if (clickDelegate2 == null) {
                clickDelegate2 = new SettingsBinding.SettingsClickDelegate();
                this.clickDelegate = clickDelegate2;
            }
            clickDelegate2.listener = clickListener;
            clickDelegate = clickDelegate2;
        }
        // A null listener clears the handler on every view below, so the delegate is never
        // attached with a null target.
        if ((dirtyFlags & 160) != 0) {
            this.contactLayout.setOnClickListener(clickDelegate);
            this.moreAppsLayout.setOnClickListener(clickDelegate);
            this.rateLayout.setOnClickListener(clickDelegate);
            this.shareLayout.setOnClickListener(clickDelegate);
            this.icon.setOnClickListener(clickDelegate);
            this.contactItem.d.setOnClickListener(clickDelegate);
            this.contactRow.setOnClickListener(clickDelegate);
            this.moreAppsRow.setOnClickListener(clickDelegate);
            this.rateRow.setOnClickListener(clickDelegate);
            this.moreAppsItem.d.setOnClickListener(clickDelegate);
            this.rateItem.d.setOnClickListener(clickDelegate);
            this.shareItem.d.setOnClickListener(clickDelegate);
        }
        // Runs even when the item is null; the views then get visibility for false.
        if ((dirtyFlags & 192) != 0) {
            BindingAdapters.bindVisibility(this.divider, isArabic);
            BindingAdapters.bindVisibility(this.versionText, isArabic);
            BindingAdapters.bindVisibility(this.contactItem.d, contactIsArabic);
            BindingAdapters.bindVisibility(this.moreAppsRow, isArabic);
            BindingAdapters.bindVisibility(this.rateRow, isArabic);
        }
        // Bit 128 only. Icons and labels are fixed resources, set on a full rebind but not by
        // setItem or setClickListener.
        if ((dirtyFlags & 128) != 0L) {
            this.contactItem.setIcon(DrawableUtils.getDrawable(this.d.getContext(), R.drawable.ic_messanger_24));
            this.contactItem.setLabel(this.d.getResources().getString(R.string.contact_us));
            this.moreAppsItem.setIcon(DrawableUtils.getDrawable(this.d.getContext(), R.drawable.ic_apps_24));
            this.moreAppsItem.setLabel(this.d.getResources().getString(R.string.more_apps));
            this.rateItem.setIcon(DrawableUtils.getDrawable(this.d.getContext(), R.drawable.ic_star_half_32));
            this.rateItem.setLabel(this.d.getResources().getString(R.string.rate_us));
            this.shareItem.setIcon(DrawableUtils.getDrawable(this.d.getContext(), R.drawable.ic_share_24));
            this.shareItem.setLabel(this.d.getResources().getString(R.string.share_with_a_friend));
        }
        // Called on every pass, outside the flag checks.
        this.contactItem.d();
        this.rateItem.d();
        this.shareItem.d();
        this.moreAppsItem.d();
    }

    @Override
    public boolean f() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in any included item binding also count.
        if (this.contactItem.f()) {
            return true;
        } else if (this.rateItem.f()) {
            return true;
        } else if (this.shareItem.f()) {
            return true;
        } else {
            return this.moreAppsItem.f();
        }
    }

    @Override
    public void h() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // A full rebind here also marks each included item binding.
        this.contactItem.h();
        this.rateItem.h();
        this.shareItem.h();
        this.moreAppsItem.h();
        m();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Included bindings get the same owner as this one.
        this.contactItem.setLifecycleOwner(owner);
        this.rateItem.setLifecycleOwner(owner);
        this.shareItem.setLifecycleOwner(owner);
        this.moreAppsItem.setLifecycleOwner(owner);
    }

    @Override
    public void setItem(PrefsStore item) {
        this.item = item;
        synchronized (this) {
            // Bit 64 triggers only the language-dependent visibility in c().
            this.mDirtyFlags |= 64;
        }
        a(6);
        super.m();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 32 triggers only the click wiring in c().
            this.mDirtyFlags |= 32;
        }
        a(7);
        super.m();
    }

    public static class SettingsClickDelegate implements View.OnClickListener {

        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            // Non-null whenever attached, because c() installs this delegate only with a non-null
            // listener.
            this.listener.onClick(view);
        }
    }

}
