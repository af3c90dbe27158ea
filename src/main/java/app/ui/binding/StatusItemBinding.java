/*
 * Inflates status_item and keeps the row's root together with the views StatusAdapter binds.
 * StatusAdapter.ViewHolder hands root to RecyclerView as itemView. StatusAdapter writes the status
 * into statusText, listens for taps on quoteBackgroundImage and attaches one handler to each of
 * the four buttons.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotro.nepalilovestatuswithphotoes.R;

/**
 * One status row: the status on its background, and the favourite, copy, save and menu buttons.
 */
public final class StatusItemBinding {
	public final View root;
	/**
	 * The panel behind the text; StatusAdapter makes a tap on it pick a new background.
	 */
	public final ConstraintLayout quoteBackgroundImage;
	public final TextView statusText;
	public final ImageView favouriteButton;
	public final ImageView copyButton;
	public final ImageView saveButton;
	public final ImageView menuButton;

	public StatusItemBinding(View root, ConstraintLayout quoteBackgroundImage, TextView statusText,
			ImageView favouriteButton, ImageView copyButton, ImageView saveButton, ImageView menuButton) {
		this.root = root;
		this.quoteBackgroundImage = quoteBackgroundImage;
		this.statusText = statusText;
		this.favouriteButton = favouriteButton;
		this.copyButton = copyButton;
		this.saveButton = saveButton;
		this.menuButton = menuButton;
	}

	public static StatusItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// StatusAdapter passes false: RecyclerView adds row views itself, and with true, inflate
		// would return parent, so root would be the list rather than the row.
		View view = inflater.inflate(R.layout.status_item, parent, attachToParent);
		return new StatusItemBinding(view, view.findViewById(R.id.quoteBackgroundImage), view.findViewById(R.id.tv_status),
				view.findViewById(R.id.iv_favourite), view.findViewById(R.id.iv_copy), view.findViewById(R.id.iv_save),
				view.findViewById(R.id.iv_menu));
	}
}
