package com.lorsatia.app.oasis.comment;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lorsatia.app.oasis.callback.ItemClickListener;

/**
 * Holds a row's binding for the comment and service adapters and reports taps on the row.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	/**
	 * Public so that adapters can cast it back to their layout's binding class.
	 */
	public ViewDataBinding binding;
	ItemClickListener listener;

	public ItemViewHolder(View view) {
		super(view);
		// The whole row is the tap target; the listener can change later without resetting this.
		view.setOnClickListener(this);
	}

	public void setBinding(ViewDataBinding binding) {
		this.binding = binding;
	}

	public void setListener(ItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		// With no listener set, taps are ignored.
		if (listener != null)
			listener.onItemClick(getAdapterPosition());
	}
}
