package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;

/**
 * Shows a web page or a document under a title bar. A web page (isWebPage true) loads in the
 * WebView; a document, such as a restaurant menu file or a membership's benefits PDF, is shown by a
 * PdfViewFragment inside this screen.
 */
public class WebViewFragment extends Fragment {

    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.document_holder)
    RelativeLayout documentHolder;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;

    Unbinder unbinder;

    private String title;
    private String url;
    private boolean isWebPage;

    /**
     * title may be null, which leaves the title bar empty.
     */
    public static WebViewFragment newInstance(String title, String url, boolean isWebPage) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        args.putBoolean("isWebPage", isWebPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString("title");
            url = getArguments().getString("url");
            isWebPage = getArguments().getBoolean("isWebPage", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        unbinder = ButterKnife.bind(this, view);
        screenTitleTextView.setText(title);

        if (isWebPage) {
            documentHolder.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            webView.getSettings().setJavaScriptEnabled(true);
            loadingView.setVisibility(View.VISIBLE);
            // Links open inside this WebView; the loader hides once the first page has finished.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
            });
            if (url != null) {
                webView.loadUrl(url);
            }
        } else {
            webView.setVisibility(View.GONE);
            documentHolder.setVisibility(View.VISIBLE);
            // The document fragment has its own loader, and a restored one is already in place.
            if (savedInstanceState == null) {
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.document_holder, PdfViewFragment.newInstance(url))
                        .commit();
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked() {
        getActivity().onBackPressed();
    }
}
