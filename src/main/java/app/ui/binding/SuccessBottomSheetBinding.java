/*
 * Holds the saved-image sheet's views exactly as handed to its constructor. It does no inflation
 * or lookup of its own, so each field is whatever the caller supplied, including a LinearLayout
 * kept alongside the buttons.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the saved-image sheet: close, open and share buttons and the save-location text.
 */
public final class SuccessBottomSheetBinding {
	public final RelativeLayout root;
	public final ImageView ivClose;
	public final Button ivOpen;
	public final Button ivShare;
	public final LinearLayout linearLayout;
	public final TextView tvSavelocation;

	public SuccessBottomSheetBinding(RelativeLayout root, ImageView ivClose, Button ivOpen, Button ivShare,
			LinearLayout linearLayout, TextView tvSavelocation) {
		this.root = root;
		this.ivClose = ivClose;
		this.ivOpen = ivOpen;
		this.ivShare = ivShare;
		this.linearLayout = linearLayout;
		this.tvSavelocation = tvSavelocation;
	}
}
