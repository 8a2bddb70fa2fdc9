package app.icon.adapter;

import android.view.View;

import app.dialog.ImageListener;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
    public final StickerAdapter owner;

    public final int position;

    @Override
    public final void onClick(View view) {
        StickerAdapter owner = this.owner;
        int position = this.position;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        ImageListener listener = owner.iconsInterface;
        Object item = owner.stickers.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "arrayList.get(position)");
        // The stored item is sent to onStickerChosen as an int. Any Number is cut down by
        // intValue, so fractions are dropped.
        listener.onStickerChosen(((Number) item).intValue());
    }

    public PositionClickListener(StickerAdapter stickerAdapter, final int position) {
        this.owner = stickerAdapter;
        this.position = position;
    }
}
