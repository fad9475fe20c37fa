/*
 * Abstract binding for the text style panel. It holds the panel's buttons, which are image views,
 * and the text views that show each setting's current value. A subclass implements
 * setClickListener to store the listener in mClickListener and attach it to the buttons, and the
 * panel code reads it back through getClickListener.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The text style tools: centring, alignment, and increase/decrease buttons for line spacing, letter spacing and
 * frame width, with their labels. One click listener serves every button.
 */
public abstract class TextStyleToolsBinding extends BaseBinding {
    /**
     * The text views are labels for the current values; nothing here writes to them.
     */
    public final TextView frameWidth;
    public final ImageView ivAlignCenter;
    public final ImageView ivAlignEnd;
    public final ImageView ivAlignStart;
    public final ImageView ivCenterHorizontally;
    public final ImageView ivCenterVertically;
    public final ImageView ivDecreaseFrameWidth;
    public final ImageView ivDecreaseLetterSpacing;
    public final ImageView ivDecreaseLineSpacing;
    public final ImageView ivIncreaseFrameWidth;
    public final ImageView ivIncreaseLetterSpacing;
    public final ImageView ivIncreaseLineSpacing;
    public final TextView letterSpacing;
    public final TextView lineSpacing;
    public final TextView textAlignment;
    public final TextView textSize;

    /**
     * Null until the subclass's setClickListener stores a listener.
     */
    protected View.OnClickListener mClickListener;

    /**
     * Subclasses must pass the views in exactly this order, which is alphabetical by field name.
     */
    protected TextStyleToolsBinding(Object bindingComponent, View root, int localFieldCount, TextView frameWidth,
            ImageView ivAlignCenter, ImageView ivAlignEnd, ImageView ivAlignStart, ImageView ivCenterHorizontally,
            ImageView ivCenterVertically, ImageView ivDecreaseFrameWidth, ImageView ivDecreaseLetterSpacing,
            ImageView ivDecreaseLineSpacing, ImageView ivIncreaseFrameWidth, ImageView ivIncreaseLetterSpacing,
            ImageView ivIncreaseLineSpacing, TextView letterSpacing, TextView lineSpacing, TextView textAlignment,
            TextView textSize) {
        // localFieldCount is passed straight through to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.frameWidth = frameWidth;
        this.ivAlignCenter = ivAlignCenter;
        this.ivAlignEnd = ivAlignEnd;
        this.ivAlignStart = ivAlignStart;
        this.ivCenterHorizontally = ivCenterHorizontally;
        this.ivCenterVertically = ivCenterVertically;
        this.ivDecreaseFrameWidth = ivDecreaseFrameWidth;
        this.ivDecreaseLetterSpacing = ivDecreaseLetterSpacing;
        this.ivDecreaseLineSpacing = ivDecreaseLineSpacing;
        this.ivIncreaseFrameWidth = ivIncreaseFrameWidth;
        this.ivIncreaseLetterSpacing = ivIncreaseLetterSpacing;
        this.ivIncreaseLineSpacing = ivIncreaseLineSpacing;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
        this.textAlignment = textAlignment;
        this.textSize = textSize;
    }

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    /**
     * Each subclass decides which views receive the listener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
