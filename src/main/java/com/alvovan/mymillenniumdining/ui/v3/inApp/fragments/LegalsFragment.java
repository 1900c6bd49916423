/*
 * Shows a list of legal documents and, on a row tap, that document's HTML in a WebView laid over
 * the list. The list appears at once from rows cached in Realm, and a background DocumentsJob
 * fetches fresh data that comes back as a Legals event over EventBus. The fragment registers as
 * the listener of whichever host activity type it sits in, so the host's back key reaches
 * onBackClick. Back first closes an open document and only then leaves the screen. The Realm
 * instance opened in onCreateView must stay open until onDestroyView closes it, because the cached
 * results are read from it.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.LegalsAdapter;
import com.alvovan.mymillenniumdining.jobs.DocumentsJob;
import com.alvovan.mymillenniumdining.models.legels.Legals;
import com.alvovan.mymillenniumdining.models.legels.LegalsData;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.LegalsActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The adapter interface delivers row taps to onItemClick, and the three host interfaces deliver
 * the host's back key to onBackClick.
 */
public class LegalsFragment extends Fragment implements LegalsAdapter.AdapterListener,
        BaseActivity.ActivityListener, OnBoardingActivity.InterfaceListener,
        LegalsActivity.InterfaceListener {

    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * Progress dialog for WebView page loads; it is built and shown only while this field is still
     * null.
     */
    Dialog pDialog;
    Unbinder unbinder;
    /**
     * Opened in onCreateView and closed in onDestroyView; the cached RealmResults handed to the
     * adapter are read through this instance.
     */
    Realm realmDB;

    public LegalsFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Passing false for attachToRoot leaves it to the fragment manager to add the returned
        // view to the container.
        View v = inflater.inflate(R.layout.list_fragment, container, false);
        // The binding fills the @BindView fields and wires the back button, so it must run before
        // any of those fields is touched.
        unbinder = ButterKnife.bind(this, v);

        // Only the first matching host type gets this fragment as listener; any other host gets
        // none and never calls onBackClick.
        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).setActivityListener(this);
        else
        if (getActivity() instanceof LegalsActivity)
            ((LegalsActivity) getActivity()).setListener(this);
        else
        if (getActivity() instanceof OnBoardingActivity)
            ((OnBoardingActivity) getActivity()).setListener(this);

        // The title is looked up in the language dictionary under the key "legals".
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("legals"));
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The loading overlay stays up until cached rows are found below or a Legals event
        // arrives, which reaches this fragment between onCreateView and onDestroyView.
        EventBus.getDefault().register(this);
        loadingView.setVisibility(View.VISIBLE);

        ((EliteClubApp) EliteClubApp
                .getContext())
                .jobManager()
                .addJobInBackground(new DocumentsJob(OnBoardingActivity.getPriority()));

        realmDB = Realm.getDefaultInstance();
        // Cached documents from an earlier fetch; on a first run this is empty.
        RealmResults<LegalsData> legalsList = realmDB.where(LegalsData.class).findAll();

        // If at least one row is cached, the overlay is hidden and the list shown now. Otherwise
        // the overlay stays up until onMessageEvent runs, and that handler may later replace this
        // adapter with fresh data.
        if (legalsList != null && legalsList.size() > 0) {
            loadingView.setVisibility(View.GONE);
            recycleView.setAdapter(
                    new LegalsAdapter(legalsList, this));

        }

        // The WebView is set up once per view, before any row tap can call loadUrl.
        initWebView();

        return v;
    }

    /**
     * Installs a client that shows a modal progress dialog when a page starts and dismisses it
     * when the page finishes. Cancelling the dialog stops the load.
     */
    public void initWebView(){
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                if(pDialog == null){
                    pDialog = new Dialog(getActivity(), R.style.NewDialog);
                    pDialog.setCancelable(true);
                    // The user can cancel with the back key but not by tapping outside the dialog.
                    pDialog.setCanceledOnTouchOutside(false);
                    pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
                    pDialog.setOnCancelListener(new DialogInterface.OnCancelListener(){
                        public void onCancel(DialogInterface dialog){
                            mWebView.stopLoading();
                        }
                    });
                    pDialog.show();
                }
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                if(LegalsFragment.this != null){
                    if(pDialog != null) {
                        pDialog.dismiss();
                    }
                }
                super.onPageFinished(view, url);
            }
        });

        // Scripts in the document HTML run, and pinch zoom is available for long texts.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(true);
    }

    /**
     * Takes HTML markup, not an address. With a null base URL, relative links inside the markup
     * have no base to resolve against. Making the WebView visible is what the back handlers later
     * test to decide whether to close the document or leave.
     */
    public void loadUrl(String data) {
        mWebView.setVisibility(View.VISIBLE);
        mWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

    /**
     * Runs on the main thread because it changes views. The overlay is hidden whatever the code,
     * so a failed fetch does not leave the spinner up. Only code 200 swaps in the fetched list;
     * any other code keeps the cached list, or an empty one if nothing was cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Legals event) {
        loadingView.setVisibility(View.GONE);
        if (event.getCode() == 200) {
            recycleView.setAdapter(
                    new LegalsAdapter(event.getData(), this));

        }
    }

    /**
     * Unregistering first stops a late Legals event from touching views that unbind is about to
     * null. The host listener is cleared so the host no longer calls into a dead view, and Realm
     * is closed last.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        if (getActivity() instanceof BaseActivity)
            ((BaseActivity) getActivity()).setActivityListener(null);
        else
        if (getActivity() instanceof LegalsActivity)
            ((LegalsActivity) getActivity()).setListener(null);
        else
        if (getActivity() instanceof OnBoardingActivity)
            ((OnBoardingActivity) getActivity()).setListener(null);

        unbinder.unbind();
        realmDB.close();
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked(View view) {

        if (view.getId() == R.id.backBtn) {

            // First press: a visible document is hidden, revealing the list again, and the screen
            // stays.
            if(mWebView.getVisibility() == View.VISIBLE)
                mWebView.setVisibility(View.GONE);
            else {
                if (getActivity() instanceof BaseActivity)
                    ((BaseActivity) getActivity()).setActivityListener(null);
                else
                if (getActivity() instanceof LegalsActivity)
                    ((LegalsActivity) getActivity()).setListener(null);
                else
                if (getActivity() instanceof OnBoardingActivity)
                    ((OnBoardingActivity) getActivity()).setListener(null);

                // Second press: the listener is cleared first, so the host's back handling does
                // not route straight back into onBackClick.
                getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onItemClick(LegalsData data) {
        // The row's text field holds the document HTML that goes to the WebView.
        loadUrl(data.getText());
    }

    @Override
    public void onBackClick() {
        if(mWebView.getVisibility() == View.VISIBLE)
            mWebView.setVisibility(View.GONE);
        else {

            if (getActivity() instanceof BaseActivity)
                ((BaseActivity) getActivity()).setActivityListener(null);
            else if (getActivity() instanceof LegalsActivity)
                ((LegalsActivity) getActivity()).setListener(null);
            else if (getActivity() instanceof OnBoardingActivity)
                ((OnBoardingActivity) getActivity()).setListener(null);

            getActivity().onBackPressed();
        }
    }
}
