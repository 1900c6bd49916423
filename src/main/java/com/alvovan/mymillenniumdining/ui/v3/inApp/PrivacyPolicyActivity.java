/*
 * Displays legal HTML text stored in Realm and records the user's acceptance. onCreate sets up the
 * WebView, reads every LegalsData row from the default Realm, and loads the fifth row's text. The
 * accept button stores a flag in AppRecord, returns RESULT_OK to the caller, and finishes the
 * activity.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.models.legels.LegalsData;
import com.alvovan.mymillenniumdining.utilities.AppRecord;

import io.realm.Realm;
import io.realm.RealmResults;

public class PrivacyPolicyActivity extends AppCompatActivity {
    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        ButterKnife.bind(this);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // JavaScript is enabled and pinch zoom is allowed without the on-screen zoom buttons.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.requestFocus(View.FOCUS_DOWN);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(true);
        mWebView.setVisibility(View.VISIBLE);

        // The Realm is opened and closed within onCreate; the HTML string is read before close,
        // because results from a closed Realm can't be accessed.
        Realm privacyRealm = Realm.getDefaultInstance();
        RealmResults<LegalsData> legalsDataList = privacyRealm.where(LegalsData.class).findAll();
        // Index 4 is valid only when there are at least five rows; with four or fewer rows the web
        // view stays blank.
        if (null != legalsDataList && legalsDataList.size() > 4) {
            for (int i = 0; i < legalsDataList.size(); i++) {
                System.out.println("id: " + legalsDataList.get(i).getId());
                System.out.println("name:" + legalsDataList.get(i).getName());

            }
            // With no base URL, the text is rendered as UTF-8 HTML.
            mWebView.loadDataWithBaseURL(null, legalsDataList.get(4).getText(), "text/html", "UTF-8", null);

        }
        privacyRealm.close();

    }


    @OnClick(R.id.accept_button)
    public void onViewClicked(View view) {
        // The flag under "privacy.policy.accepted" is stored before the result is set and the
        // screen closes.
        AppRecord.putBoolean("privacy.policy.accepted", true);
        // An empty Intent with RESULT_OK tells a caller that started this screen for a result that
        // the policy was accepted.
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
