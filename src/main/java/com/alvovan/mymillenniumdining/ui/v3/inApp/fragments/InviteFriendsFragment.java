/*
 * Shows a list of the user's Facebook friends and lets the user send an app invite from any entry.
 * When the view is created, the code shows a progress dialog, logs out of Facebook and clicks the
 * hidden login button itself. A successful login passes its token to a Graph request for
 * `/me/taggable_friends`. The response is parsed into `friendsList` and shown through
 * `FriendsAdapter`, and then the progress dialog is closed; a cancelled or failed login also
 * closes it. Tapping a friend opens an `AppInviteDialog`, and `onActivityResult` passes activity
 * results on to both the login and the invite callback managers.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.birbit.android.jobqueue.TagConstraint;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.FriendsAdapter;
import com.alvovan.mymillenniumdining.models.invite.FriendItem;
import com.alvovan.mymillenniumdining.models.member.LoginResponse;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.inApp.uiModels.contacts.Contacts;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InviteFriendsFragment extends Fragment  implements FriendsAdapter.AdapterListener
{

    Unbinder  unbinder;


    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;


    @BindView(R.id.facebookLoginHiddenBtn)
    LoginButton facebookLoginHiddenBtn;

    /**
     * Receives the login activity's result through `onActivityResult`; it must exist before
     * `doLogin` registers `mCallBack` on it.
     */
    private CallbackManager callbackManager;
    Dialog pDialog;
    List<FriendItem> friendsList = new ArrayList<>();


    /**
     * Only created by `openDialogInvite`, so it stays null until the first invite, which is why
     * `onActivityResult` checks it.
     */
    private CallbackManager sCallbackManager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("invite_friends"));
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));

        //facebook settings
        callbackManager = CallbackManager.Factory.create();

        facebookLoginHiddenBtn.setReadPermissions("public_profile", "email");

        // Login starts on every view creation, so each time the screen is rebuilt the login and
        // the friend fetch run again.
        doLogin();

        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
        // Unregistering here and registering in `onResume` keeps the subscriber registered only
        // while the fragment is resumed, so it is never registered twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginResponse response) {

    }


    public void showDialog() {
        // Each call replaces `pDialog`, so the later `cancel` calls reach only the most recent
        // dialog.
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
        // Back can cancel the dialog but an outside touch cannot, so only a deliberate cancel
        // reaches the job-cancelling listener below.
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.setContentView(getActivity().getLayoutInflater().inflate(R.layout.progressbar_view, null));
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ((EliteClubApp) EliteClubApp.getContext()).jobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            }
        });
        pDialog.show();
    }

    public void doLogin() {
        showDialog();
        try {
            // Clears any current Facebook session so the login below starts fresh; any failure
            // while logging out is ignored.
            LoginManager.getInstance().logOut();
        } catch (Exception ex) {
        }


        // The click starts the login flow, and registering the callback just after it still works
        // because the result only comes back later through `onActivityResult` and
        // `callbackManager`.
        facebookLoginHiddenBtn.performClick();
        facebookLoginHiddenBtn.setPressed(true);
        facebookLoginHiddenBtn.invalidate();
        facebookLoginHiddenBtn.registerCallback(callbackManager, mCallBack);
        facebookLoginHiddenBtn.setPressed(false);
        facebookLoginHiddenBtn.invalidate();


    }
    private void RequestData(AccessToken token) {
/* make the API call */

        GraphRequest graphrequest = GraphRequest.newGraphPathRequest(
                token,
                "/me/taggable_friends",
                new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(final GraphResponse response) {

                        // The Graph callback can arrive after the fragment has detached, and with
                        // no activity there is nothing to update.
                        final Activity activity = getActivity();
                        if (activity == null)
                            return;
                        ((BaseActivity)activity).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // `onDestroyView` unbinding sets `recycleView` to null, so a
                                // response arriving after the view is gone is dropped.
                                if (getView() == null || recycleView == null)
                                    return;
                                parseResponse(response.getJSONObject());
                            }
                        });

                    }
                }

        );
        graphrequest.executeAsync();
    }

    private void parseResponse(JSONObject  jsonObject)
    {


        try {

            // With no response body, `data` stays null and nothing is parsed, but an empty adapter
            // is still set and the dialog is still closed below.
            JSONArray data = jsonObject == null ? null : (JSONArray) jsonObject.get("data");

           if(data!=null) {

               for (int i = 0; i < data.length(); i++) {
                   FriendItem friendItem = new FriendItem();
                   // A JSON error inside this try skips only that friend, so the rest of the list
                   // is still built.
                   try {

                       friendItem.setId("" + data.getJSONObject(i).get("id"));
                       friendItem.setName("" + data.getJSONObject(i).get("name"));
                       // The picture URL is nested two levels deep, as in
                       // `{"picture":{"data":{"url":"..."}}}`, so `picture` and then its `data`
                       // are parsed before `url` is read.
                       JSONObject picJsonObj = new JSONObject("" + data.getJSONObject(i).get("picture"));
                       JSONObject pictureData = new JSONObject(picJsonObj.get("data").toString());
                       String pictureUrl = (String) pictureData.get("url");
                       friendItem.setPicture(pictureUrl);

                       friendsList.add(friendItem);
                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
               }

               // the next page is read but not requested
               jsonObject.getJSONObject("paging").getString("next");


            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

            // `friendsList` is a field that is only appended to, so friends from an earlier parse
            // stay in the list.
            FriendsAdapter adapter = new FriendsAdapter(friendsList,this);
            recycleView.setAdapter(adapter);
    // Runs whether parsing succeeded or threw, so the progress dialog always closes once a
    // response is handled.
    if (pDialog != null && pDialog.isShowing())
        pDialog.cancel();



    }


    private FacebookCallback<LoginResult> mCallBack = new FacebookCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult result) {
            // The token from this login authorises the friend request.
            RequestData(result.getAccessToken());


        }

        @Override
        public void onCancel() {
            // A cancelled login gets no friend request, so the dialog is closed here instead.
            if (pDialog != null && pDialog.isShowing())
                pDialog.cancel();
        }

        @Override

        public void onError(FacebookException error) {
            if (pDialog != null && pDialog.isShowing())
                pDialog.cancel();
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both managers receive every result, so login results and invite results each reach their
        // own registered callback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (sCallbackManager != null)
            sCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; the Graph callback's `recycleView` check relies on this.
        unbinder.unbind();
    }

    @OnClick(R.id.backBtn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
        }
    }



    public void openDialogInvite(Activity context , String fbImg)
    {

        // A new manager is made for each invite, so results reach only the callback of the latest
        // dialog.
        sCallbackManager = CallbackManager.Factory.create();

        // If the dialog cannot be shown, nothing happens and the user gets no feedback.
        if (AppInviteDialog.canShow()) {
            AppInviteContent content = new AppInviteContent.Builder()
                    .setApplinkUrl("https://fb.me/")
                    .setPreviewImageUrl(fbImg)
                    .build();
            AppInviteDialog dialog = new AppInviteDialog(context);
            dialog.registerCallback(sCallbackManager,
                    new FacebookCallback<AppInviteDialog.Result>() {
                        @Override
                        public void onSuccess(AppInviteDialog.Result result) {

                            Log.d("Invitation", "Invitation Sent Successfully");

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onError(FacebookException e) {

                            Log.d("Invitation", "Error Occured");
                        }

                    });

            dialog.show(content);
        }

    }

    @Override
    public void onItemClick(Contacts contacts) {
        // The preview image of the invite is the tapped friend's picture URL from the parsed list.
        openDialogInvite(getActivity(),contacts.getFriendItem().getPicture());
    }
}
