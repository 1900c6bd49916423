/*
 * Shows a vertical list of certificates fetched from the network for ECPlatformFragment.code. A
 * loading overlay is visible while the request runs, and a hint message appears when the list is
 * empty, null or the call fails. Views are bound in onCreateView, the list is set up and the
 * request started in onViewCreated, and the bindings are cleared in onDestroyView. The response
 * fills both the adapter and a field used for clicks: a tapped row's position is looked up in that
 * field, and its requested certificate is passed to the hosting BaseActivity.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments.ecPlatform;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.models.ecPlatform.ECPlatformCertificate;
import com.alvovan.mymillenniumdining.models.ecPlatform.ECPlatformCertificatesResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.adapters.ECPlatformReportsAdapter;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.ItemClickSupport;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ECPlatformCertificatesFragment extends Fragment {

    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which sets the four
     * view fields below to null.
     */
    Unbinder unbinder;

    @BindView(R.id.certificates_recycleView)
    RecyclerView certificatesRecycleView;
    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;
    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;


    private ECPlatformReportsAdapter ecPlatformReportsAdapter;
    /**
     * Holds the same list, in the same order, that the adapter shows, because the click listener
     * indexes into it by row position. It stays null until a non-empty response arrives.
     */
    private ArrayList<ECPlatformCertificate> ecPlatformCertificates;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ecplatform_certificates, container, false);
        // Must run before onViewCreated, which reads the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        certificatesRecycleView.setLayoutManager(layoutManager);
        // The row position is used directly as an index into ecPlatformCertificates, and the host
        // activity is cast to BaseActivity, so this fragment needs that activity type.
        ItemClickSupport.addTo(certificatesRecycleView).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                ((BaseActivity) getActivity()).openVouchersDetailsFragment(ecPlatformCertificates.get(position).getRequestedCertificate());
            }
        });
        // Runs on each view creation, so every new view issues a fresh request.
        callService();
    }

    private void callService() {
        loadingView.setVisibility(View.VISIBLE);
        NetworkService.getInstance()
                .getAPI()
                .getECPlatformCertificates(AppRecord.get("language.code", "EN"), ECPlatformFragment.code)
                .enqueue(new Callback<ECPlatformCertificatesResponse>() {
                    @Override
                    public void onResponse(Call<ECPlatformCertificatesResponse> call, Response<ECPlatformCertificatesResponse> response) {
                        // The callback can arrive after onDestroyView, when unbind has set the
                        // views to null; returning here avoids touching them.
                        if (loadingView == null) return;
                        loadingView.setVisibility(View.GONE);

                        // A non-successful HTTP response only hides the loading overlay and shows
                        // no hint.
                        if (response.isSuccessful()) {
                            if (response.body().getData().getCertificates() != null) {

                                if (response.body().getData().getCertificates().size() > 0) {
                                    ecPlatformCertificates = (ArrayList<ECPlatformCertificate>) response.body().getData().getCertificates();
                                    // The adapter gets its own ArrayList copied from the response
                                    // list, while the field above keeps the response list itself.
                                    ecPlatformReportsAdapter = new ECPlatformReportsAdapter(new ArrayList<>(response.body().getData().getCertificates()));
                                    certificatesRecycleView.setAdapter(ecPlatformReportsAdapter);
                                    ecPlatformReportsAdapter.notifyDataSetChanged();
                                } else {
                                    hintTextView.setText("There are no certificates for today");
                                    hintLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A null certificate list is handled the same way as an empty one.
                                hintTextView.setText("There are no certificates for today");
                                hintLayout.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<ECPlatformCertificatesResponse> call, Throwable t) {
                        // Same destroyed-view guard as in onResponse.
                        if (loadingView == null) return;
                        loadingView.setVisibility(View.GONE);
                        hintTextView.setText(LanguageDictionary.getInstance().getText("error_check_internet"));
                        hintLayout.setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null, so any later network callback sees loadingView as null and
        // returns.
        unbinder.unbind();
    }
}
