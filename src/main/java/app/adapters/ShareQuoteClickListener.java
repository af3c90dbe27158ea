/*
 * Opens the system share chooser for a favourite's status text. The text is sent as plain text
 * with a fixed subject line.
 */
package app.adapters;

import android.content.Intent;
import android.view.View;

import app.favorite.FavModel;

public final class ShareQuoteClickListener implements View.OnClickListener {
    public final FavModel item;
    public final FavoriteAdapter adapter;

    public ShareQuoteClickListener(FavModel favModel, FavoriteAdapter favoriteAdapter) {
        this.item = favModel;
        this.adapter = favoriteAdapter;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", item.status);
        intent.putExtra("android.intent.extra.SUBJECT", "Nepali Love Status");
        // createChooser makes the system show the app picker every time. The adapter's context is
        // used to start it.
        adapter.context.startActivity(Intent.createChooser(intent, "Share Quote"));
    }
}
