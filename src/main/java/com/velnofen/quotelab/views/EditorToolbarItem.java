/*
 * Inflates its layout as its own child and sets the binding's image and text from styled
 * attributes at construction. No method changes them later.
 */
package com.velnofen.quotelab.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.velnofen.quotelab.R;

import app.binding.IconTextBinding;

/** One tool of the editor's bottom bar: icon and label from app:icon and app:text. */
public class EditorToolbarItem extends FrameLayout {

    public final IconTextBinding binding;

    public EditorToolbarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot set to true makes the inflated layout a child of this FrameLayout, so the
        // binding's root sits inside it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_editor_tool_bar_item, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditorToolbarItem);
        binding.setImage(a.getDrawable(R.styleable.EditorToolbarItem_icon));
        binding.setText(a.getString(R.styleable.EditorToolbarItem_text));
        a.recycle();
    }
}
