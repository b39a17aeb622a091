/*
 * Shows one Service full screen with its content image and close, share and enquiry buttons.
 * newInstance stores the Service in the fragment arguments, and onCreate reads it back into the
 * service field. The three click listeners read that field when tapped, so it must be set before
 * the view is created.
 */
package com.lorsatia.app.oasis.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.app.wo.prod.R;
import com.bumptech.glide.Glide;
import com.lorsatia.app.oasis.model.Service;

public class ServiceDetailFragment extends Fragment {

    private static String TAG = "ServiceDetailFragment";

    private View rootView;
    Service service;

    /**
     * Passing the Service through arguments instead of a field lets it be restored when the system
     * re-creates the fragment.
     */
    public static ServiceDetailFragment newInstance(Service service) {
        ServiceDetailFragment fragment = new ServiceDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("service", service);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so service is set when Glide and the listeners use it.
        service = (Service) getArguments().getSerializable("service");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(
                R.layout.activity_service_detail, container, false);

        ImageView photoView = (ImageView) rootView.findViewById(R.id.imageView1);
        View closeButton = rootView.findViewById(R.id.closeButton);
        Button shareButton = (Button) rootView.findViewById(R.id.share);
        Button enquiryButton = (Button) rootView.findViewById(R.id.enquiry);

        enquiryButton.setOnClickListener(new EnquiryClickListener(this));
        // Glide loads the image into the view, centre-cropped, and ties the request to this
        // fragment's lifecycle.
        Glide.with(this).load(service.getContentImage()).centerCrop().into(photoView);
        closeButton.setOnClickListener(new CloseClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));

        return rootView;
    }
}
