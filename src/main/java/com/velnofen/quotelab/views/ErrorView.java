/*
 * An error panel whose title and message come from fixed string resources. Its retry button
 * forwards taps to a replaceable callback held in onReloadClicked.
 */
package com.velnofen.quotelab.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.velnofen.quotelab.R;

import app.binding.AbstractErrorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A failed load: a title, a message and a retry button that runs onReloadClicked. */
public class ErrorView extends FrameLayout {

    public Function0<Unit> onReloadClicked;

    public final AbstractErrorBinding binding;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_error, this, true);
        binding.setTitle(context.getString(R.string.whooops));
        binding.setMessage(context.getString(R.string.error_something_went_wrong));
        // The field is read at tap time, so a callback set after construction still runs. A tap
        // with none set does nothing.
        binding.retryButton.setOnClickListener(v -> {
            if (onReloadClicked != null) onReloadClicked.invoke();
        });
    }

    /**
     * Sets the same field the retry listener reads on each tap.
     */
    public void setOnRetryClicked(Function0<Unit> onRetryClicked) {
        this.onReloadClicked = onRetryClicked;
    }
}
