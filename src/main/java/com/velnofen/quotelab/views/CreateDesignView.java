/*
 * A tile that inflates its own layout into itself and fills it once from XML attributes. Its root
 * view runs a Kotlin callback on every tap.
 */
package com.velnofen.quotelab.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.velnofen.quotelab.R;

import app.binding.CardImageBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A "create a design" tile: icon and text from app:icon and app:text; a tap runs the action set by setOnClick. */
public class CreateDesignView extends FrameLayout {

    public final CardImageBinding binding;

    public CreateDesignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_create_design, this, true);
        // Icon and text are read once here. An attribute missing from the XML yields null for it,
        // and recycle hands the array back for reuse.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CreateDesignView);
        binding.setImage(a.getDrawable(R.styleable.CreateDesignView_icon));
        binding.setText(a.getString(R.styleable.CreateDesignView_text));
        a.recycle();
    }

    public void setOnClick(Function0<Unit> action) {
        // Each call replaces the previous listener on the root, and the latest action runs on
        // every tap.
        binding.getRoot().setOnClickListener(v -> action.invoke());
    }
}
