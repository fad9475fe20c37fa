/*
 * Starts editing a text layer row as soon as a finger touches it, by passing the row's view holder
 * to the adapter's onEdit callback.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;

import app.util.NullChecks;

public final class OwnerTouchListener implements View.OnTouchListener {
    public final TextLayerAdapter adapter;
    public final TextLayerAdapter.TextLayerViewHolder holder;

    public OwnerTouchListener(TextLayerAdapter textLayerAdapter, TextLayerAdapter.TextLayerViewHolder textLayerViewHolder) {
        this.adapter = textLayerAdapter;
        this.holder = textLayerViewHolder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TextLayerAdapter textLayerAdapter = this.adapter;
        TextLayerAdapter.TextLayerViewHolder textLayerViewHolder = this.holder;
        NullChecks.checkNotNullParameter(textLayerAdapter, "this$0");
        NullChecks.checkNotNullParameter(textLayerViewHolder, "this$1");
        // 0 is MotionEvent.ACTION_DOWN
        if (motionEvent.getAction() == 0) {
            // Only the down event triggers this, so each gesture starts editing once; moves and
            // lifts are ignored.
            textLayerAdapter.getOnEdit().invoke(textLayerViewHolder);
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
