/*
 * Routes clicks from several list adapters, a reminder time picker and a toolbar through one
 * View.OnClickListener class. Each constructor stores its two arguments as target and extra and
 * fixes kind, and onClick switches on kind to cast them back and run the matching action. Most
 * list cases hand the tapped row's item, found by the holder's binding adapter position, to a
 * listener the adapter exposes. The color and language cases also refresh the rows whose selection
 * changed.
 */
package app.fonts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.velnofen.quotelab.db.PreferenceKey;
import com.velnofen.quotelab.models.Quote;
import com.velnofen.quotelab.ui.profile.RemindersSettingsFragment;
import com.velnofen.quotelab.util.ReminderType;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.velnofen.quotelab.views.QuotelabToolbar;

import app.backgrounds.AlarmSchedulerKt;
import app.backgrounds.PrefsExtensionsKt;

import app.category.AppPreferences;

import app.model.SearchResult;

import app.galtarex.QuoteClickListener;

import app.language.LanguageAdapter;
import app.language.LanguageAdapter.LanguageViewHolder;

import app.selectcolor.ColorAdapter;
import app.selectcolor.ColorAdapter.ColorViewHolder;

import imageselect.ImageListAdapter.ImageUrlsAdapter;
import imageselect.ImageListAdapter.ImageUrlsAdapter.ImageUrlViewHolder;

import app.search.SearchHistoryAdapter;

public final class ClickHandler implements View.OnClickListener {
	// selects which of the click actions below this handler performs
	public final int kind;
	/**
	 * The object the action works on (an adapter, the time picker or the toolbar), paired with
	 * extra (a view holder, the reminders fragment or a context); onClick casts both to the types
	 * that kind implies.
	 */
	public final Object target;
	public final Object extra;

	@Override
	public final void onClick(View view) {
		// Values 0 to 6 match the constructors below; any other value, which these constructors
		// set only as 7, falls to the toolbar branch.
		switch (this.kind) {
			case 0:
				{
					FontPickerAdapter adapter = (FontPickerAdapter) this.target;
					FontPickerAdapter.FontViewHolder holder = (FontPickerAdapter.FontViewHolder) this.extra;
					adapter.getFontSelectedListener().onFontSelected((FontPickerAdapter.FontUiModel) adapter.getItem(holder.getBindingAdapterPosition()));
					return;
				}
			case 1:
				{
					QuoteAdapter adapter = (QuoteAdapter) this.target;
					QuoteAdapter.QuoteViewHolder holder = (QuoteAdapter.QuoteViewHolder) this.extra;
					QuoteClickListener listener = adapter.getListener();
					int position = holder.getBindingAdapterPosition();
					// The quote is read from the adapter's current list at the holder's present
					// position, so a row moved since binding still yields the quote shown there
					// now.
					Quote quote = adapter.getCurrentList().get(position);
					listener.onQuoteChosen(quote);
					return;
				}
			case 2:
				{
					ColorAdapter adapter = (ColorAdapter) this.target;
					ColorViewHolder holder = (ColorViewHolder) this.extra;
					// The old index is looked up before the selection changes; if the old color is
					// not in items, indexOf gives -1 and only the tapped row is redrawn.
					int previousIndex = adapter.getItems().indexOf(adapter.getSelectedColor());
					adapter.setSelectedColor(((Number) adapter.getItem(holder.getBindingAdapterPosition())).intValue());
					adapter.notifyItemChanged(holder.getBindingAdapterPosition());
					// Example: old color at index 3, tap at index 5, so rows 5 and 3 are both
					// rebound and the mark moves; tapping the selected row notifies the same index
					// twice.
					if (previousIndex > -1) {
						adapter.notifyItemChanged(previousIndex);
					}
					adapter.getOnColorChangedListener().onColorChanged(adapter.getSelectedColor());
					return;
				}
			case 3:
				{
					ImageUrlsAdapter adapter = (ImageUrlsAdapter) this.target;
					ImageUrlViewHolder holder = (ImageUrlViewHolder) this.extra;
					adapter.listener.onImageSelected((String) adapter.getItem(holder.getBindingAdapterPosition()));
					return;
				}
			case 4:
				{
					SearchHistoryAdapter adapter = (SearchHistoryAdapter) this.target;
					SearchHistoryAdapter.SearchViewHolder holder = (SearchHistoryAdapter.SearchViewHolder) this.extra;
					adapter.listener.onSearchResultClicked((SearchResult) adapter.getItem(holder.getBindingAdapterPosition()));
					return;
				}
			case 5:
				{
					MaterialTimePicker timePicker = (MaterialTimePicker) this.target;
					RemindersSettingsFragment fragment = (RemindersSettingsFragment) this.extra;
					// Builds a zero-padded 24-hour "HH:mm" string: hour 7 and minute 5 give
					// "07:05", while 23 and 30 give "23:30".
					int hour = timePicker.getHour() % 24;
					String hourText = hour < 10 ? "0" + hour : String.valueOf(hour);
					int minute = timePicker.getMinute();
					String time = hourText + ":" + (minute < 10 ? "0" + minute : String.valueOf(minute));
					AppPreferences prefs = fragment.getPrefsStorage();
					// The time is saved under the morning key before the morning alarm is
					// scheduled with the same string, so the stored setting and the alarm agree.
					PrefsExtensionsKt.putPreference(prefs.getPreferences(), PreferenceKey.MORNING_NOTIFICATION_TIME, time);
					ReminderType alarm = ReminderType.MORNING;
					Context context = fragment.requireContext();
					AlarmSchedulerKt.scheduleAlarm(alarm, time, context);
					return;
				}
			case 6:
				{
					LanguageAdapter adapter = (LanguageAdapter) this.target;
					LanguageViewHolder holder = (LanguageViewHolder) this.extra;
					// The previous position is captured first so both the old and the new row get
					// rebound.
					int previousPosition = adapter.getSelectedPosition();
					adapter.setSelectedPosition(holder.getBindingAdapterPosition());
					adapter.notifyItemChanged(previousPosition);
					adapter.notifyItemChanged(adapter.getSelectedPosition());
					return;
				}
			default:
				{
					QuotelabToolbar toolbar = (QuotelabToolbar) this.target;
					Context context = (Context) this.extra;
					kotlin.jvm.functions.Function0<?> onBackClick = toolbar.onBackClick;
					// A back action set on the toolbar takes priority; the context walk below runs
					// only when none is set.
					if (onBackClick != null) {
						onBackClick.invoke();
						return;
					}

					// without a handler, walk the context wrappers up to the hosting activity
					Activity activity = null;
					Context current = context;
					// Stops at the first Activity, at a context that is not a ContextWrapper, or
					// when a base context is null; with no Activity found the click does nothing.
					do {
						if (current instanceof Activity) {
							activity = (Activity) current;
							break;
						}
						if (!(current instanceof ContextWrapper)) {
							break;
						}
						current = ((ContextWrapper) current).getBaseContext();
					} while (current != null);
					if (activity == null) {
						return;
					}
					activity.onBackPressed();
					return;
				}
		}
	}

	public ClickHandler(ImageUrlsAdapter target, ImageUrlViewHolder extra) {
		kind = 3;
		this.target = target;
		this.extra = extra;
	}

	public ClickHandler(MaterialTimePicker target, RemindersSettingsFragment extra) {
		kind = 5;
		this.target = target;
		this.extra = extra;
	}

	public ClickHandler(QuotelabToolbar target, Context extra) {
		kind = 7;
		this.target = target;
		this.extra = extra;
	}

	public ClickHandler(SearchHistoryAdapter target, SearchHistoryAdapter.SearchViewHolder extra) {
		kind = 4;
		this.target = target;
		this.extra = extra;
	}

	public ClickHandler(LanguageAdapter target, LanguageViewHolder extra) {
		kind = 6;
		this.target = target;
		this.extra = extra;
	}

	public ClickHandler(FontPickerAdapter target, FontPickerAdapter.FontViewHolder extra) {
		kind = 0;
		this.target = target;
		this.extra = extra;
	}

	public ClickHandler(QuoteAdapter target, QuoteAdapter.QuoteViewHolder extra) {
		kind = 1;
		this.target = target;
		this.extra = extra;
	}

	public ClickHandler(ColorAdapter target, ColorViewHolder extra) {
		kind = 2;
		this.target = target;
		this.extra = extra;
	}
}
