/*
 * A title bar whose back icon runs a caller-set callback when there is one. Otherwise it walks the
 * context chain to the hosting activity and asks it to go back.
 */
package com.velnofen.quotelab.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.velnofen.quotelab.R;

import app.binding.TextIconItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screens' top bar: a back arrow and the title given by app:text. Back runs onBackClick when one is set, else
 * the hosting activity's back.
 */
public class QuotelabToolbar extends FrameLayout {

    public Function0<Unit> onBackClick;

    public final TextIconItemBinding binding;

    public QuotelabToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_quotelab_toolbar, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QuotelabToolbar);
        binding.setText(a.getString(R.styleable.QuotelabToolbar_text));
        a.recycle();
        // onBackClick is read at tap time, so it can be set or cleared after construction.
        binding.iconView.setOnClickListener(v -> {
            if (onBackClick != null) {
                onBackClick.invoke();
                return;
            }
            Context current = getContext();
            // A view's context may be a wrapper, such as a themed one, around the activity.
            // Unwrapping base contexts stops at the first Activity or at a context that is not a
            // wrapper.
            while (current instanceof ContextWrapper && !(current instanceof Activity)) {
                current = ((ContextWrapper) current).getBaseContext();
            }
            // When no activity is found, the tap does nothing.
            if (current instanceof Activity) {
                ((Activity) current).onBackPressed();
            }
        });
    }
}
