/*
 * Holds the views of a card item: root layout, image, inner card layout and title. The constructor
 * arguments are positional, so callers must pass them in this order.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardItemBinding {
	public final ConstraintLayout rootView;
	public final ImageView imageView;
	public final ConstraintLayout cardLayout;
	public final TextView title;
	
	public CardItemBinding(
		ConstraintLayout rootView,
		ImageView imageView,
		ConstraintLayout cardLayout,
		TextView title
	) {
		this.rootView = rootView;
		this.imageView = imageView;
		this.cardLayout = cardLayout;
		this.title = title;
	}
}
