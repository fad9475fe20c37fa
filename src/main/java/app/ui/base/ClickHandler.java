/*
 * Routes a click to one of seven actions chosen by the constructor that built the handler: each
 * constructor stores a kind from 0 to 6 with its target, and onClick casts the target back to that
 * type. The actions include dismissing a sheet, submitting a picked color, forwarding to adapter
 * listeners, opening a create-a-design options sheet and reloading an error view.
 */
package app.ui.base;

import android.view.View;
import android.widget.Toast;

import app.ads.FragmentExtensions;
import app.home.QuoteSliderAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velnofen.quotelab.R;
import com.velnofen.quotelab.models.AspectRatio2;
import com.velnofen.quotelab.ui.home.HomeFragment;
import options.OptionsBottomSheet;
import ui.host.callbacks.HostItemClickListener;

import java.util.ArrayList;

/**
 * Click listener that runs the click action chosen by {@link #kind} on its {@link #target}.
 */
public final class ClickHandler  implements View.OnClickListener {

    /**
     * kind is set only by the constructors, so it always matches the class of target.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(app.ui.base.InjectableFragment fragment) {
        this.kind = 0; this.target = fragment;
    }

    public ClickHandler(app.ui.base.ColorPickerSheet sheet) {
        this.kind = 1; this.target = sheet;
    }

    public ClickHandler(imageselect.ImageListAdapter adapter) {
        this.kind = 2; this.target = adapter;
    }

    public ClickHandler(HomeFragment fragment) {
        this.kind = 3; this.target = fragment;
    }

    public ClickHandler(QuoteSliderAdapter adapter) {
        this.kind = 4; this.target = adapter;
    }

    public ClickHandler(com.velnofen.quotelab.ui.host.HostActivity activity) {
        this.kind = 5; this.target = activity;
    }

    public ClickHandler(com.velnofen.quotelab.views.ErrorView view) {
        this.kind = 6; this.target = view;
    }

    @Override
    public final void onClick(View view) { switch (kind) {
        case 0: {
            // InjectableFragment is held as a BottomSheetDialogFragment here, and the click just
            // dismisses it.
            BottomSheetDialogFragment fragment = (app.ui.base.InjectableFragment) target;
            fragment.dismiss();
        } break;
        case 1: {
            app.ui.base.ColorPickerSheet sheet = (app.ui.base.ColorPickerSheet) target;
            int color = sheet.getSelectedColor();
            // Integer.MIN_VALUE marks that no color was chosen; the sheet then stays open and
            // shows an error toast.
            if (color == Integer.MIN_VALUE) {
                FragmentExtensions.showToast(sheet, R.string.error_color_is_not_selected);
            } else {
                // The color is handed on before the sheet is dismissed.
                sheet.getOnColorSubmitted().invoke(color);
                sheet.dismiss();
            }
        } break;
        case 2: {
            imageselect.ImageListAdapter interface_ = (imageselect.ImageListAdapter) target;
            // Forwards to the adapter's listener, which must be set or this call throws.
            interface_.listener.onViewMore();
        } break;
        case 3: {
            HomeFragment home = (com.velnofen.quotelab.ui.home.HomeFragment) target;
            Toast.makeText(home.getContext(), "clicked", Toast.LENGTH_SHORT).show();
        } break;
        case 4: {
            QuoteSliderAdapter interface_ = (QuoteSliderAdapter) target;
            // Passes the same clicked view on to the adapter's own click listener.
            interface_.getClickListener().onClick(view);
        } break;
        case 5: {
        com.velnofen.quotelab.ui.host.HostActivity activity = (com.velnofen.quotelab.ui.host.HostActivity) target;
        // The nine options, nine ratios and nine analytics names line up by position: the first
        // entry pairs write_on_photo with RATIO_ORIGINAL and ns_create_write_on_photo, the last
        // pairs facebook_cover with RATIO_16X9 and ns_create_fb_cover, so any edit keeps all three
        // in the same order and length.
        app.model.Option[] arr = {
                new app.model.Option(activity.getString(R.string.write_on_photo), null, R.drawable.ic_circle_photo_library_24, 2),
                new app.model.Option(activity.getString(R.string.write_on_color), null, R.drawable.ic_fill_color_24, 2),
                new app.model.Option(activity.getString(R.string.whatsapp_story), null, R.drawable.ic_circle_whatsapp_24, 2),
                new app.model.Option(activity.getString(R.string.instagram_post), null, R.drawable.ic_circle_instagram_24, 2),
                new app.model.Option(activity.getString(R.string.instagram_story), null, R.drawable.ic_circle_instagram_24, 2),
                new app.model.Option(activity.getString(R.string.facebook_post), null, R.drawable.ic_circle_facebook_24, 2),
                new app.model.Option(activity.getString(R.string.twitter_post), null, R.drawable.ic_circle_twitter_24, 2),
                new app.model.Option(activity.getString(R.string.pinterest_post), null, R.drawable.ic_circle_pinterest_24, 2),
                new app.model.Option(activity.getString(R.string.facebook_cover), null, R.drawable.ic_circle_facebook_24, 2)
        };
        // arrayListOf turns each array into the ArrayList type that OptionsBottomSheet and
        // HostItemClickListener take.
        java.util.ArrayList<app.model.Option> options = kotlin.collections.CollectionsKt.arrayListOf(arr);
        com.velnofen.quotelab.models.AspectRatio2[] ratios = {
                com.velnofen.quotelab.models.AspectRatio2.RATIO_ORIGINAL,
                com.velnofen.quotelab.models.AspectRatio2.RATIO_ORIGINAL,
                com.velnofen.quotelab.models.AspectRatio2.RATIO_9X16,
                com.velnofen.quotelab.models.AspectRatio2.RATIO_1X1,
                com.velnofen.quotelab.models.AspectRatio2.RATIO_9X16,
                com.velnofen.quotelab.models.AspectRatio2.RATIO_4X5,
                com.velnofen.quotelab.models.AspectRatio2.RATIO_16X9,
                com.velnofen.quotelab.models.AspectRatio2.RATIO_2X3,
                com.velnofen.quotelab.models.AspectRatio2.RATIO_16X9
        };
        ArrayList<AspectRatio2> ratioOptions = kotlin.collections.CollectionsKt.arrayListOf(ratios);
        java.util.ArrayList<String> analyticsEvents = kotlin.collections.CollectionsKt.arrayListOf(new java.lang.String[]{
                "ns_create_write_on_photo",
                "ns_create_write_on_color",
                "ns_create_whatssapp_story",
                "ns_create_insta_post",
                "ns_create_insta_story",
                "ns_create_fb_post",
                "ns_create_twitter_post",
                "ns_create_pinterest_post",
                "ns_create_fb_cover"});
        OptionsBottomSheet sheet2 = OptionsBottomSheet.Companion.newInstance(activity.getString(R.string.create_a_design), options, -1);
        // The listener is attached after newInstance and before showDialog, so it is in place when
        // the sheet appears.
        sheet2.itemClickedListener = new HostItemClickListener(activity, analyticsEvents, ratioOptions);
        FragmentExtensions.showDialog(sheet2, activity);
    } break;
        // default serves kind 6, the ErrorView; when onReloadClicked is null the click does
        // nothing.
        default: {
        com.velnofen.quotelab.views.ErrorView errorView = (com.velnofen.quotelab.views.ErrorView) target;
        kotlin.jvm.functions.Function0<kotlin.Unit> onReloadClicked = errorView.onReloadClicked;
        if (onReloadClicked != null) onReloadClicked.invoke(); }
    break; } }
}
