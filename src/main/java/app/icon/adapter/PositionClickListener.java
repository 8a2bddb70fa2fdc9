package app.icon.adapter;

import android.view.View;

import app.dialog.ImageListener;

import d.g.c.h;

public final class PositionClickListener implements View.OnClickListener {
    public final StickerAdapter owner;

    public final int position;

    @Override
    public final void onClick(View view) {
        StickerAdapter owner = this.owner;
        int position = this.position;
        h.d(owner, "this$0");
        ImageListener listener = owner.listener;
        Object item = owner.arrayList.get(position);
        h.c(item, "arrayList.get(position)");
        // The stored item is sent to onRequestFailed as an int. Any Number is cut down by
        // intValue, so fractions are dropped.
        listener.onRequestFailed(((Number) item).intValue());
    }

    public PositionClickListener(StickerAdapter stickerAdapter, final int position) {
        this.owner = stickerAdapter;
        this.position = position;
    }
}
