/*
 * Sets up the services tab each time its view is created. It clears all its lookup tables and
 * rebuilds them from every brand in MasterData. It then hands the brand images and the service
 * list to a ServicePhotoAdapter and posts a getService request in the current language; the reply
 * goes to ServiceListResponseHandler.
 */
package com.lorsatia.app.oasis.fragment;

import android.databinding.DataBindingUtil;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.wo.prod.R;
import com.lorsatia.app.oasis.binding.ServiceFragmentBinding;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Service;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The services tab: the services of the selected brand, then the other brands' images to switch to.
 */
public class ServiceFragment extends Fragment {

    ArrayList<Service> selectedItems = new ArrayList<Service>();
    Map<String, ArrayList<Service>> idToServices = new HashMap<String, ArrayList<Service>>();
    List<String> indexToId = new ArrayList<String>();
    Map<String, String> idToName = new HashMap<String, String>();
    ArrayList<String> names = new ArrayList<String>();
    int selectedIndex;
    ServicePhotoAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ServiceFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.mvvm_fragment_service, container, false);

        // Cleared first, so a recreated view does not add a second copy of every brand.
        selectedItems.clear();
        idToServices.clear();
        indexToId.clear();
        idToName.clear();
        names.clear();
        selectedIndex = 0;
        boolean english = AppPreferences.getString("LOCALE_SETTING").equals("en");
        for (Brand brand : MasterData.brands.values()) {
            indexToId.add(brand.getId());
            idToServices.put(brand.getId(), new ArrayList<Service>());
            // A brand is shown by its image in the current language.
            idToName.put(brand.getId(), english ? brand.getImageEn() : brand.getImageZh());
            // The check runs after the add, so the first brand is left out of names: brands A, B
            // and C give the images of B and C, and A sits at index 0, where selectedIndex starts.
            if (indexToId.size() > 1)
                names.add(idToName.get(brand.getId()));
        }

        adapter = new ServicePhotoAdapter(getActivity(), R.layout.service_photo_item, names, selectedItems);
        adapter.setOnPhotoClickListener(new ServiceCategoryListener(this));
        binding.recyclerView.setAdapter(adapter);

        Map<String, String> params = new HashMap<String, String>();
        // The language code follows the same locale setting as the images: en_us for English,
        // zh_hk otherwise.
        params.put("language", english ? "en_us" : "zh_hk");
        WebServicesManager.postFormRequest(getActivity(), "https://api.example/api/getService", params, new ServiceListResponseHandler(this));

        return binding.getRoot();
    }
}
