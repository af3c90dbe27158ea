package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// SKELETON: completed by the status-screen work.
public final class StatusItemBinding {
	public final View root;
	public final ConstraintLayout quoteBackgroundImage;
	public final TextView statusText;
	public final ImageView favouriteButton;
	public final ImageView menuButton;

	public StatusItemBinding(View root, ConstraintLayout quoteBackgroundImage, TextView statusText,
			ImageView favouriteButton, ImageView menuButton) {
		this.root = root;
		this.quoteBackgroundImage = quoteBackgroundImage;
		this.statusText = statusText;
		this.favouriteButton = favouriteButton;
		this.menuButton = menuButton;
	}
}
