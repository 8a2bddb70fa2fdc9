/*
 * Forwards a tap on a StickerAdapter row to iconsInterface.onStickerChosen with the sticker at the
 * position fixed when this listener was built.
 */
package app.icon.adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final StickerAdapter owner;

    public final int position;

    @Override
    public final void onClick(View view) {
        owner.iconsInterface.onStickerChosen(owner.stickers.get(position));
    }

    public PositionClickListener(StickerAdapter stickerAdapter, final int position) {
        this.owner = stickerAdapter;
        this.position = position;
    }
}
