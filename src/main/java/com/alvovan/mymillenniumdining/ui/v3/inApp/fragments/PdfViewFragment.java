/*
 * Downloads a PDF from a URL and shows it in a PDFView. newInstance stores the URL in the
 * arguments bundle, and onCreate reads it back. onCreateView then binds the views, shows the
 * loading overlay and enqueues the download through the shared ApiService. The asynchronous
 * Retrofit callback hands a successful body to the viewer. On every outcome, including a missing
 * URL, the overlay is hidden.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PdfViewFragment extends Fragment {
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Stays null when the fragment has no arguments, and then nothing is downloaded.
     */
    String url;

    @BindView(R.id.pdfView)
    PDFView pdfView;

    @BindView(R.id.loading_view)
    RelativeLayout loading_view;

    public static PdfViewFragment newInstance(String url)
    {
        PdfViewFragment myFragment = new PdfViewFragment();
        Bundle args = new Bundle();
        // The key must match the one read in onCreate.
        args.putString("url", url);
        myFragment.setArguments(args);
        return myFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null for an instance built without newInstance. The exception is
        // swallowed, leaving url null.
        try{
            this.url = getArguments().getString("url");
        }catch (Exception e){}

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pdf_fragment, container, false);
        unbinder = ButterKnife.bind(this,v);

        ApiService api = NetworkService.getInstance().getAPI();

        //Set loading view as visible
        loading_view.setVisibility(View.VISIBLE);

        if(this.url != null) {
      // The request runs off the UI thread, and its callbacks can arrive after onDestroyView has
      // unbound the views. That is why loading_view is null-checked in them.
      api.downloadFileWithDynamicUrlSync(this.url).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // A non-2xx response only hides the overlay, leaving the viewer empty.
                    if (response.isSuccessful()) {
                        //url download
                        writeResponseBodyToDisk(response.body());
                    } else{
                        //hide loading view
                        if(loading_view != null){
                            loading_view.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    //hide loading view
                    if(loading_view != null){
                        loading_view.setVisibility(View.GONE);
                    }
                }
            });
        }else{
            //hide loading view
            loading_view.setVisibility(View.GONE);
        }
        return v;
    }

    /**
     * Nothing is written to a file here: the body's byte stream is handed straight to the PDFView,
     * starting at page 0 with vertical scrolling. The method returns true once load() has been
     * called, and false if building the request threw.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            //show pdf
            pdfView.fromStream(body.byteStream())
                    .enableSwipe(false)
                    .defaultPage(0)
                    .onLoad(new OnLoadCompleteListener() {
                        @Override
                        public void loadComplete(int nbPages) {

                        }
                    })
                    .onPageChange(new OnPageChangeListener() {
                        @Override
                        public void onPageChanged(int page, int pageCount) {

                        }
                    })
                    .spacing(0)
                    .swipeHorizontal(false)
                    .enableAntialiasing(true)
                    .load();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The body is closed only on failure. On success the stream has been handed to the
            // viewer, so it is left open.
            if (body != null) body.close();
            return false;
        }finally {
            if(loading_view != null){
                loading_view.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound views, which the pending download callback checks for.
        unbinder.unbind();
    }
}
