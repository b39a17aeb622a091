/*
 * Maps a layout resource id to its generated binding. Each of the four MVVM layouts is bound on
 * the given root view with the supplied component. Any other id returns null, so a caller must
 * handle null for layouts not listed.
 */
package com.lorsatia.app.oasis.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.app.wo.prod.R;

/**
 * Which binding class belongs to which layout, as the data binding library asks it.
 */
public class DataBinderMapper {

	public static ViewDataBinding getDataBinder(DataBindingComponent component, View root, int layoutId) {
		if (layoutId == R.layout.mvvm_comment_item)
			return CommentItemBinding.bind(root, component);
		if (layoutId == R.layout.mvvm_fragment_comment)
			return CommentFragmentBinding.bind(root, component);
		if (layoutId == R.layout.mvvm_fragment_service)
			return ServiceFragmentBinding.bind(root, component);
		if (layoutId == R.layout.mvvm_service_item)
			return ServiceItemBinding.bind(root, component);
		return null;
	}
}
