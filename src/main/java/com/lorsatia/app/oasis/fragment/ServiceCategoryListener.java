/*
 * Handles taps in the service list, whose adapter shows the current category's services followed
 * by the names of the other categories. A tap on a service opens its ServiceDetailFragment on the
 * back stack. A tap on a category name switches ServiceFragment to that category: it rebuilds
 * selectedItems and names in place, then refreshes the adapter. It reads and writes
 * ServiceFragment's selectedIndex, indexToId, idToServices and idToName.
 */
package com.lorsatia.app.oasis.fragment;

import android.app.FragmentTransaction;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.adapter.OnPhotoClickListener;

class ServiceCategoryListener implements OnPhotoClickListener {

    final ServiceFragment serviceFragment;

    ServiceCategoryListener(ServiceFragment serviceFragment) {
        this.serviceFragment = serviceFragment;
    }

    @Override
    public void onPhotoClick(int position) {
        // Positions below selectedItems.size() are services of the current category,
        // selectedIndex.
        if (position < serviceFragment.selectedItems.size()) {
            FragmentTransaction ft = serviceFragment.getActivity().getFragmentManager().beginTransaction();
            ServiceDetailFragment detailFragment = ServiceDetailFragment.newInstance(serviceFragment.idToServices.get(serviceFragment.indexToId.get(serviceFragment.selectedIndex)).get(position));
            ft.replace(R.id.fgContainer, detailFragment, "serviceDetail");
            ft.addToBackStack(null);

            // Commit the transaction
            ft.commitAllowingStateLoss();

        } else {
            // Positions past the services pick another category; the current one is left out of that list
            int selectedIndex = position - serviceFragment.selectedItems.size();

            // The name list skips the current category, so indexes at or past it shift up by one.
            // Example: with 4 services and current index 1, position 4 gives 0 and stays 0, while
            // position 5 gives 1 and becomes 2.
            if (selectedIndex >= serviceFragment.selectedIndex)
                serviceFragment.selectedIndex = selectedIndex + 1;

            else
                serviceFragment.selectedIndex = selectedIndex;

            serviceFragment.selectedItems.clear();
            serviceFragment.selectedItems.addAll(serviceFragment.idToServices.get(serviceFragment.indexToId.get(serviceFragment.selectedIndex)));
            serviceFragment.names.clear();
            // Rebuilds the names from every category except the new current one, keeping the
            // offset rule above valid for the next tap.
            for (int i = 0; i < serviceFragment.indexToId.size(); i++) {
                if (i != serviceFragment.selectedIndex)
                    serviceFragment.names.add(serviceFragment.idToName.get(serviceFragment.indexToId.get(i)));
            }

            serviceFragment.adapter.refresh();
        }

    }
}
