/*
 * Concrete binding for the settings screen. It resolves 28 view slots, four of which are included
 * item layouts whose IconLabelBinding objects become child bindings, and it binds a PrefsStore
 * item and a click listener. Setters store their value, raise bit 64 or 32, notify and request a
 * rebind. invalidateAll sets bit 128, invalidates every child and then requests a rebind.
 * executeBindings wires one shared SettingsClickDelegate to every clickable view and sets row
 * visibility from the stored app language. On a full rebind it also fills the children's icons and
 * labels, and it finally executes the children's bindings. hasPendingBindings and
 * setLifecycleOwner also reach all four children, so the screen and its items update as one unit.
 */
package app.binding;

import java.util.Objects;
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

import app.binding.adapters.BindingAdapters;
import app.backgrounds.PrefsStore;
import androidx.appcompat.content.res.AppCompatResources;
import com.velnofen.quotelab.R;
import com.velnofen.quotelab.util.Language;

/**
 * Binding for the settings screen. Dirty bits: 32 means the click listener changed, 64 means the
 * item changed, and 128 means invalidateAll() requested a full rebind. The four settings items are included
 * layouts with their own bindings.
 */
public class SettingsBinding extends AbstractSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(28);
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // views
    public final TextView versionText;
    public final View divider;

    static {
        // Index 2 is the LinearLayout holding four includes of item_settings_with_icon, whose
        // bindings fill slots 12 to 15.
        includedLayouts.setIncludes(2, new String[]{"item_settings_with_icon", "item_settings_with_icon", "item_settings_with_icon", "item_settings_with_icon"}, new int[]{12, 13, 14, 15}, new int[]{R.layout.item_settings_with_icon, R.layout.item_settings_with_icon, R.layout.item_settings_with_icon, R.layout.item_settings_with_icon});
        // Slots 16 to 27 are found by id. Slots 0 to 11 come from binding tags and slots 12 to 15
        // from the includes.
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
     * Overwritten by invalidateAll() at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created on the first pass that has a non-null listener and reused afterwards.
     */
    public SettingsBinding.SettingsClickDelegate clickDelegate;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, viewIdMap));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The included bindings arrive by slot: 12 is contactItem, 15 is moreAppsItem, 13 is
        // rateItem and 14 is shareItem.
        super(bindingComponent, root, 5, (RelativeLayout) objects[16], (ConstraintLayout) objects[4], (ConstraintLayout) objects[3], (ConstraintLayout) objects[5], (ConstraintLayout) objects[6], (ImageView) objects[17], (ImageView) objects[19], (ImageView) objects[21], (ImageView) objects[23], (ImageView) objects[25], (ImageView) objects[26], (ImageView) objects[27], (ImageView) objects[1], (IconLabelBinding) objects[12], (RelativeLayout) objects[9], (RelativeLayout) objects[10], (RelativeLayout) objects[11], (IconLabelBinding) objects[15], (IconLabelBinding) objects[13], (IconLabelBinding) objects[14], (TextView) objects[18], (TextView) objects[20], (TextView) objects[22], (TextView) objects[24]);
        this.contactLayout.setTag(null);
        this.moreAppsLayout.setTag(null);
        this.rateLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.icon.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        ((LinearLayout) objects[2]).setTag(null);
        // divider and versionText are declared in this class, so they are assigned here after
        // super returns.
        this.divider = (View) objects[7];
        this.divider.setTag(null);
        this.versionText = (TextView) objects[8];
        this.versionText.setTag(null);
        // setContainedBinding makes this binding the child's container, so rebinds the child
        // requests are forwarded here.
        IconLabelBinding settingsItemBinding = this.contactItem;
        if (settingsItemBinding != null) {
            setContainedBinding(settingsItemBinding);
        }
        this.contactRow.setTag(null);
        this.moreAppsRow.setTag(null);
        this.rateRow.setTag(null);
        IconLabelBinding settingsItemBinding2 = this.moreAppsItem;
        if (settingsItemBinding2 != null) {
            setContainedBinding(settingsItemBinding2);
        }
        IconLabelBinding settingsItemBinding3 = this.rateItem;
        if (settingsItemBinding3 != null) {
            setContainedBinding(settingsItemBinding3);
        }
        IconLabelBinding settingsItemBinding4 = this.shareItem;
        if (settingsItemBinding4 != null) {
            setContainedBinding(settingsItemBinding4);
        }
        root.setTag(R.id.dataBinding, this);
        // Runs after the children are linked, so their own invalidateAll calls route their rebind
        // requests to this binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every step of this pass uses the same item and
        // listener.
        PrefsStore item = this.mItem;
        SettingsBinding.SettingsClickDelegate clickDelegate = null;
        View.OnClickListener clickListener = this.mClickListener;
        boolean isArabic;
        boolean contactIsArabic;
        // Mask 192 is item bit 64 plus full bit 128. With a null item, both booleans stay false,
        // so any pass with either bit passes false to every visibility call.
        if ((dirtyFlags & 192) != 0 && item != null) {
            Language language = Language.ARABIC;
            // Objects.equals accepts a null language from getAppLanguage and then yields false,
            // unless the code is null too.
            isArabic = Objects.equals(item.getPrefs().getAppLanguage(), language.getCode());
            contactIsArabic = Objects.equals(item.getPrefs().getAppLanguage(), language.getCode());
        } else {
            isArabic = false;
            contactIsArabic = false;
        }
        // Mask 160 is listener bit 32 plus full bit 128.
        if ((dirtyFlags & 160) != 0L && clickListener != null) {
            SettingsBinding.SettingsClickDelegate clickDelegate2 = this.clickDelegate;
            if (clickDelegate2 == null) {
                clickDelegate2 = new SettingsBinding.SettingsClickDelegate();
                this.clickDelegate = clickDelegate2;
            }
            clickDelegate2.listener = clickListener;
            clickDelegate = clickDelegate2;
        }
        // The same delegate goes to all twelve clickable views, child roots included, and onClick
        // receives the clicked view. With a null listener, every one of them gets null.
        if ((dirtyFlags & 160) != 0) {
            this.contactLayout.setOnClickListener(clickDelegate);
            this.moreAppsLayout.setOnClickListener(clickDelegate);
            this.rateLayout.setOnClickListener(clickDelegate);
            this.shareLayout.setOnClickListener(clickDelegate);
            this.icon.setOnClickListener(clickDelegate);
            this.contactItem.getRoot().setOnClickListener(clickDelegate);
            this.contactRow.setOnClickListener(clickDelegate);
            this.moreAppsRow.setOnClickListener(clickDelegate);
            this.rateRow.setOnClickListener(clickDelegate);
            this.moreAppsItem.getRoot().setOnClickListener(clickDelegate);
            this.rateItem.getRoot().setOnClickListener(clickDelegate);
            this.shareItem.getRoot().setOnClickListener(clickDelegate);
        }
        // Example: if the app language equals the Arabic code, the divider, version text, contact
        // item, more-apps row and rate row all get setVisible(true). Any other language, or no
        // item, gives false for all five.
        if ((dirtyFlags & 192) != 0) {
            BindingAdapters.setVisible(this.divider, isArabic);
            BindingAdapters.setVisible(this.versionText, isArabic);
            BindingAdapters.setVisible(this.contactItem.getRoot(), contactIsArabic);
            BindingAdapters.setVisible(this.moreAppsRow, isArabic);
            BindingAdapters.setVisible(this.rateRow, isArabic);
        }
        // Icons and labels are constant resources, so they are loaded only when bit 128 is set,
        // which happens only through invalidateAll.
        if ((dirtyFlags & 128) != 0L) {
            this.contactItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_messanger_24));
            this.contactItem.setLabel(getRoot().getResources().getString(R.string.contact_us));
            this.moreAppsItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_apps_24));
            this.moreAppsItem.setLabel(getRoot().getResources().getString(R.string.more_apps));
            this.rateItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_star_half_32));
            this.rateItem.setLabel(getRoot().getResources().getString(R.string.rate_us));
            this.shareItem.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_share_24));
            this.shareItem.setLabel(getRoot().getResources().getString(R.string.share_with_a_friend));
        }
        // Children execute after the icon and label setters above, so those values reach the
        // children's views in this same pass.
        executeBindingsOn(this.contactItem);
        executeBindingsOn(this.rateItem);
        executeBindingsOn(this.shareItem);
        executeBindingsOn(this.moreAppsItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's flags first, then each child in turn; one pending child is
            // enough to report true.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.contactItem.hasPendingBindings()) {
            return true;
        } else if (this.rateItem.hasPendingBindings()) {
            return true;
        } else if (this.shareItem.hasPendingBindings()) {
            return true;
        } else {
            return this.moreAppsItem.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 128 alone already makes every section of
            // executeBindings run.
            this.mDirtyFlags = 128;
        }
        this.contactItem.invalidateAll();
        this.rateItem.invalidateAll();
        this.shareItem.invalidateAll();
        this.moreAppsItem.invalidateAll();
        // Requested after the children are marked, so one pass covers them all through
        // executeBindingsOn.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Each child gets the same owner, so its observations follow the same lifecycle as this
        // screen.
        this.contactItem.setLifecycleOwner(owner);
        this.rateItem.setLifecycleOwner(owner);
        this.shareItem.setLifecycleOwner(owner);
        this.moreAppsItem.setLifecycleOwner(owner);
    }

    @Override
    public void setItem(PrefsStore item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 64 triggers only the language-dependent visibility in executeBindings().
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 32 triggers only the click wiring in executeBindings().
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Shared by all twelve clickable views and kept across listener changes; only its listener
     * field is swapped.
     */
    public static class SettingsClickDelegate implements View.OnClickListener {

        public View.OnClickListener listener;

        @Override
        public void onClick(View view) {
            // Non-null whenever attached, because executeBindings() installs this delegate only with a non-null
            // listener.
            this.listener.onClick(view);
        }
    }

}
