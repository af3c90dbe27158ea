/*
 * Holds the views of a quote list item: root and content layouts, three image slots and a title.
 * The constructor parameters are positional, and imageListLayout sits between contentLayout and
 * imageOne, so callers must match that order exactly.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class QuoteItemBinding {
	public final ConstraintLayout rootView;
	public final ConstraintLayout contentLayout;
	public final ImageView imageOne;
	public final ImageView imageTwo;
	public final ImageView imageThree;
	public final TextView title;
	
	public QuoteItemBinding(
		ConstraintLayout rootView,
		ConstraintLayout contentLayout,
		CardView imageListLayout,
		ImageView imageOne,
		ImageView imageTwo,
		ImageView imageThree,
		TextView title
	) {
		this.rootView = rootView;
		this.contentLayout = contentLayout;
		this.imageOne = imageOne;
		this.imageTwo = imageTwo;
		this.imageThree = imageThree;
		this.title = title;
	}
}
