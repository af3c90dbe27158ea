/*
 * Inflates fragment_mandwo and keeps its root, the empty-state image and text, and the favourites
 * list. MandwoFragment uses the result: it sets up rvFavourite, returns root as the fragment's
 * view and drops the binding in onDestroyView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.nepalilovestatuswithphotoes.R;

/**
 * The favourites screen: the list, and the image and text shown while it is empty.
 */
public final class EmptyStateBinding {
	public final View root;
	public final ImageView emptyImage;
	public final TextView emptyText;
	public final RecyclerView rvFavourite;

	public EmptyStateBinding(View root, ImageView emptyImage, TextView emptyText, RecyclerView rvFavourite) {
		this.root = root;
		this.emptyImage = emptyImage;
		this.emptyText = emptyText;
		this.rvFavourite = rvFavourite;
	}

	public static EmptyStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// MandwoFragment passes false because the fragment manager attaches the returned root;
		// with true, the view here would be the container rather than the new layout.
		View view = inflater.inflate(R.layout.fragment_mandwo, parent, attachToParent);
		return new EmptyStateBinding(view, view.findViewById(R.id.iv_empty), view.findViewById(R.id.tv_empty),
				view.findViewById(R.id.rv_favourite));
	}
}
