/*
 * Shows the refer-friends screen: onCreateView binds the views, fills the titles, message and
 * share button text from LanguageDictionary, and gives the button the bold typeface. The back
 * button hands off to the activity's back handling. The share button first queues an AddCoinsJob
 * tagged "refer-friend" in the app's background job manager, then opens the system share chooser
 * with a plain-text invitation. showDialog builds a cancelable progress dialog whose cancel
 * listener asks the job manager to cancel jobs.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.birbit.android.jobqueue.TagConstraint;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.jobs.AddCoinsJob;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

public class ReferFriendsFragment extends Fragment {
    private static final String TAG = "ReferFriendsFragment";
    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.titleTextView)
    TextView titleTextView;
    @BindView(R.id.messageTextView)
    TextView messageTextView;
    @BindView(R.id.shareBtn)
    Button shareBtn;
    Unbinder unbinder;
    /**
     * Set by showDialog; each call replaces it with a new Dialog.
     */
    Dialog pDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.refer_friends_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("refer_friends_screen_title"));
        titleTextView.setText(LanguageDictionary.getInstance().getText("refer_friends_content_title"));
        messageTextView.setText(LanguageDictionary.getInstance().getText("refer_friends_content_text"));
        shareBtn.setText(LanguageDictionary.getInstance().getText("share_button"));
        shareBtn.setTypeface(Fonts.getTypeFace(getActivity(),"nexa_bold"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; the view fields are null afterwards.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.backBtn, R.id.shareBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
            case R.id.shareBtn:
                try {
                    ((EliteClubApp)EliteClubApp.getContext()).jobManager().addJobInBackground(new AddCoinsJob(OnBoardingActivity.getPriority(),"refer-friend"));
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    // Invitation body: a short pitch followed by a download link, padded with
                    // blank lines.
                    String shareBod = "\nHave a look at this app! You can get discounts, redeem offers and countless benefits in over 35 countries:\n\n" + "https://dinerewards.example/download-app" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Dine Rewards");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareBod);
                    // createChooser shows the app picker on each share instead of a remembered
                    // default app.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.toString();
                }
                break;
        }
    }

    /**
     * Back presses cancel the dialog but taps outside it do not; cancelling runs the listener
     * below.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
        // Calls cancelJobsInBackground with no tags and TagConstraint.ALL.
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            }
        });
        pDialog.show();
    }
}
