/*
 * Inflates fragment_aapa_mau and keeps its root, its action button and its status list. The action
 * button is typed as a plain View, so any widget under iv_actionButton fits, while rv_status has
 * to be a RecyclerView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivotro.nepalilovestatuswithphotoes.R;

/**
 * The status screen: its action button and the list of statuses.
 */
public final class FragmentAapaMauBinding {
	public final View root;
	public final View actionButton;
	public final RecyclerView rvStatus;

	public FragmentAapaMauBinding(View root, View actionButton, RecyclerView rvStatus) {
		this.root = root;
		this.actionButton = actionButton;
		this.rvStatus = rvStatus;
	}

	public static FragmentAapaMauBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// root is whatever inflate returns, which is the parent itself when attachToParent is
		// true.
		View view = inflater.inflate(R.layout.fragment_aapa_mau, parent, attachToParent);
		return new FragmentAapaMauBinding(view, view.findViewById(R.id.iv_actionButton), view.findViewById(R.id.rv_status));
	}
}
