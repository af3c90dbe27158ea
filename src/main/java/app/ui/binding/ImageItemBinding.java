/*
 * Holds an image item's root layout, image, card layout and title for typed access. The
 * constructor arguments are matched by position, so callers must keep their order.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageItemBinding {
	public final ConstraintLayout rootView;
	public final ImageView image;
	public final ConstraintLayout card;
	public final TextView title;
	
	public ImageItemBinding(
		ConstraintLayout rootView,
		ImageView image,
		ConstraintLayout card,
		TextView title,
		LinearLayout loveStatus
	) {
		this.rootView = rootView;
		this.image = image;
		this.card = card;
		this.title = title;
	}
}
