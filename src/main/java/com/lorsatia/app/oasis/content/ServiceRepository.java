/*
 * Builds the service categories from the configured brands and loads services through
 * ServiceListCallback into one list per brand. For the UI it derives two lists: the category names
 * minus one position, and the services of one chosen category. categoryKeys, categoryNames and
 * servicesByCategory are filled in the same brand order, so a position indexes the same brand in
 * each.
 */
package com.lorsatia.app.oasis.content;

import android.content.Context;

import com.lorsatia.app.oasis.callback.LoadCallback;
import com.lorsatia.app.oasis.config.MasterData;
import com.lorsatia.app.oasis.model.Service;
import com.lorsatia.app.oasis.model.Brand;
import com.lorsatia.app.oasis.net.WebServicesManager;
import com.lorsatia.app.oasis.util.AppPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ServiceRepository {

    private Context context;

    private ArrayList<String> categoryKeys = new ArrayList<String>();
    private ArrayList<String> categoryNames = new ArrayList<String>();
    Map servicesByCategory = new LinkedHashMap();
    /**
     * Created lazily by getFilteredNames; filterOutCategory needs that call first so the list
     * exists.
     */
    private ArrayList filteredNames;
    /**
     * Created lazily by getSelectedServices; selectCategory needs that call first.
     */
    private ArrayList selectedServices;

    public ServiceRepository(Context context) {
        this.context = context;

        for (Object key : MasterData.brands.keySet()) {
            Brand brand = MasterData.brands.get(key);
            String categoryName;

            // Any locale other than "en" shows the Chinese image as the category name.
            if (AppPreferences.get("LOCALE_SETTING").equals("en"))
                categoryName = brand.getImageEn();
            else
                categoryName = brand.getImageZh();

            categoryKeys.add(brand.getId());
            categoryNames.add(categoryName);
            // Each brand id gets an empty list up front so that the response handler can append
            // to it by type.
            servicesByCategory.put(brand.getId(), new ArrayList<Service>());
        }
    }

    public ArrayList<String> getFilteredNames() {

        if (this.filteredNames == null)
            this.filteredNames = new ArrayList();

        return this.filteredNames;
    }

    /**
     * Rebuilds the same list object in place, so anyone holding the list from getFilteredNames
     * sees the change. Example: names [A, B, C] with position 1 leave [A, C].
     */
    public void filterOutCategory(int position) {
        this.filteredNames.clear();

        for (int i = 0; i < categoryNames.size(); i++) {
            if (i != position)
                filteredNames.add(categoryNames.get(i));
        }
    }

    /**
     * Each response appends to the lists made in the constructor; nothing here empties them.
     */
    public void loadServices(LoadCallback loadCallback) {

        String language;

        // The request language follows the same locale rule as the category names: "en" gives
        // en_us, anything else zh_hk.
        if (AppPreferences.get("LOCALE_SETTING").equals("en"))
            language = "en_us";
        else
            language = "zh_hk";

        Map params = new HashMap();
        params.put("language", language);

        WebServicesManager.postFormRequest(this.context, "https://api.example/api/getService", params, new ServiceListCallback(this, loadCallback));

    }

    public ArrayList<Service> getSelectedServices() {

        if (this.selectedServices == null)
            this.selectedServices = new ArrayList();

        return this.selectedServices;
    }

    /**
     * Replaces the contents of the shared selected list with the services of the brand at that
     * position. Clearing it later does not touch the brand's own list.
     */
    public void selectCategory(int position) {
        this.selectedServices.clear();
        this.selectedServices.addAll((Collection) servicesByCategory.get(categoryKeys.get(position)));
    }
}
