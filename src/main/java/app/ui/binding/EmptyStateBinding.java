package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// SKELETON: completed by the favourites work.
public final class EmptyStateBinding {
	public final View root;
	public final ImageView emptyImage;
	public final TextView emptyText;

	public EmptyStateBinding(View root, ImageView emptyImage, TextView emptyText) {
		this.root = root;
		this.emptyImage = emptyImage;
		this.emptyText = emptyText;
	}
}
