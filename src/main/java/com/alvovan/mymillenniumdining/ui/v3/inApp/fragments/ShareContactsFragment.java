/*
 * Runs the screen where the user shares phone contacts with the server. onCreateView calls
 * checkContactsService(false), which loads the privacy-policy text, the contacts the server
 * already has and the excluded name keywords. The first share press checks READ_CONTACTS and
 * starts AsyncTaskRunner, which filters the device contacts into the activity's selected-contacts
 * list and into finalSelectionContacts. doWork then shows that list, and a later share press
 * queues ShareContactsJob with finalSelectionContacts. The outcome arrives as a ShareResponse on
 * EventBus, which this fragment only receives between onResume and onPause.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.birbit.android.jobqueue.TagConstraint;
import com.github.tamir7.contacts.Contact;
import com.github.tamir7.contacts.Contacts;
import com.github.tamir7.contacts.Email;
import com.github.tamir7.contacts.PhoneNumber;
import com.github.tamir7.contacts.Query;
import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.adapters.ContactsAdapter;
import com.alvovan.mymillenniumdining.api.ApiService;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.delegates.PointsUpdatedEvent;
import com.alvovan.mymillenniumdining.jobs.ShareContactsJob;
import com.alvovan.mymillenniumdining.models.general.BaseParameters;
import com.alvovan.mymillenniumdining.models.shareContacts.CheckContactsResponseData;
import com.alvovan.mymillenniumdining.models.shareContacts.ShareResponse;
import com.alvovan.mymillenniumdining.models.shareContacts.SharedContact;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.ui.v3.onBoarding.OnBoardingActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.EliteClubApp;
import com.alvovan.mymillenniumdining.utilities.Fonts;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareContactsFragment extends Fragment {

    private final static String TAG = "ShareContactsFragment";
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int READ_CONTACT_PERMISSION_REQUEST_CODE = 76;
    @BindView(R.id.screenTitleTextView)
    TextView screenTitleTextView;

    @BindView(R.id.recycleView)
    RecyclerView contactsRecyclerView;

    @BindView(R.id.titleTextView)
    TextView titleTextView;

    @BindView(R.id.messageTextView)
    TextView messageTextView;

    @BindView(R.id.shareBtn)
    Button shareBtn;

    @BindView(R.id.loading_view)
    RelativeLayout loadingView;

    @BindView(R.id.hint_text_view)
    NexaLightTextView hintTextView;

    @BindView(R.id.hint_layout)
    RelativeLayout hintLayout;

    @BindView(R.id.text_layout)
    RelativeLayout textLayout;

    @BindView(R.id.all_items_check_box)
    AppCompatCheckBox allItemsCheckBox;

    List<Contact> contacts;

    @BindView(R.id.check_all_contacts_layout)
    LinearLayout checkAllContactsLayout;

    @BindView(R.id.privacy_policy_check_box)
    AppCompatCheckBox privacyPolicyCheckBox;


    /**
     * Becomes true once doWork has shown the list; from then on the share button sends contacts
     * instead of reading them.
     */
    private boolean didSelectContacts = false;
    private boolean allContactsSelected = true;
    /**
     * sharedContacts comes from the server and is used to skip device contacts it already has;
     * finalSelectionContacts is what the share job receives and what the success toast counts.
     */
    private ArrayList<SharedContact> sharedContacts, finalSelectionContacts;
    /**
     * Contact names equal to one of these, ignoring case, are dropped from the candidates.
     */
    private ArrayList<String> excludedKeywords;

    Unbinder unbinder;

    /**
     * Progress dialog shown while the share job runs; it is closed when a ShareResponse arrives.
     */
    Dialog pDialog;
    boolean doUpdateAllContacts = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewRoot = inflater.inflate(R.layout.contacts_list_fragment, container, false);
        // Views must be bound before any of them is touched below; the binding is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, viewRoot);

        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("share_contacts"));

        // Stays hidden until doWork has at least one contact to list.
        checkAllContactsLayout.setVisibility(View.GONE);
        shareBtn.setTypeface(Fonts.getTypeFace(getActivity(), "nexa_bold"));

        // Ticking the privacy-policy box enables the share button and unticking disables it, so
        // sharing hinges on that consent.
        privacyPolicyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {

                    shareBtn.setBackgroundResource(R.drawable.filled_button_background);
                    shareBtn.setEnabled(true);

                } else {

                    shareBtn.setBackgroundResource(R.drawable.grey_filled_button_background);
                    shareBtn.setEnabled(false);
                }


            }
        });


        // False means only the server data is fetched; contacts are not read until the user
        // presses share.
        checkContactsService(false);

        return viewRoot;
    }




    /**
     * Fetches asynchronously with the stored token and fills sharedContacts and excludedKeywords
     * for AsyncTaskRunner to use. If share is pressed before this returns, both are still null and
     * the filter treats them as empty. Passing true chains straight into checkPermission once data
     * arrives.
     */
    public void checkContactsService(boolean doCollectClientInforation)
    {
        ApiService apiService = NetworkService.getInstance().getAPI();
        Log.d(TAG, "checkContactsService: " + AppRecord.get("language.code",""));

        // Lets links inside the privacy-policy HTML set below respond to taps.
        messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
        messageTextView.setLinksClickable(true);

        Call<CheckContactsResponseData> getCurrentBillCall = apiService.checkContacts(AppRecord.get("token", ""), new BaseParameters());
        getCurrentBillCall.enqueue(new Callback<CheckContactsResponseData>() {
            @Override
            public void onResponse(Call<CheckContactsResponseData> call, Response<CheckContactsResponseData> response) {
                // The reply can arrive after the fragment is detached, when its views are already
                // unbound.
                if(!isAdded()){
                    return;
                }
                // Any failure while reading the body, such as a null body or data, falls back to
                // the hint layout, the same as an error response.
                try {
                    if (response.isSuccessful()) {

                        titleTextView.setText(LanguageDictionary.getInstance().getText("share_title"));
                        messageTextView.setText(Html.fromHtml(response.body().getData().getPrivacyPolicy()));
                        shareBtn.setText(LanguageDictionary.getInstance().getText("share_button"));

                        sharedContacts = new ArrayList<>();
                        // If these casts fail, the exception lands in the catch below and shows
                        // the hint.
                        sharedContacts = (ArrayList<SharedContact>) response.body().getData().getSharedContacts();
                        excludedKeywords = (ArrayList<String>) response.body().getData().getExcludedKeywords();
                        loadingView.setVisibility(View.GONE);

                        if(doCollectClientInforation)
                        {
                            checkPermission();
                        }


                    } else {
                        // A non-success HTTP status hides the spinner and shows the hint instead
                        // of the contact screen.
                        loadingView.setVisibility(View.GONE);
                        hintLayout.setVisibility(View.VISIBLE);
                    }

                }catch (Exception ex)
                {
                    ex.printStackTrace();
                    loadingView.setVisibility(View.GONE);
                    hintLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(Call<CheckContactsResponseData> call, Throwable t) {
                if(!isAdded()){
                    return;
                }
                loadingView.setVisibility(View.GONE);
                hintLayout.setVisibility(View.VISIBLE);

            }
        });
    }

    /**
     * Used when filtering leaves no contacts: it hides the list, the select-all box and the share
     * button and explains why.
     */
    private void showEmptyScreen() {

        try {
            if (isAdded()) {
                contactsRecyclerView.setVisibility(View.GONE);
                allItemsCheckBox.setVisibility(View.GONE);
                shareBtn.setVisibility(View.GONE);
                hintLayout.setVisibility(View.VISIBLE);
                hintTextView.setText(LanguageDictionary.getInstance().getText("already_shared_all_contacts"));
            }
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }



    /**
     * Delivered on the main thread, so views can be touched directly. On success the toast counts
     * finalSelectionContacts, e.g. 12 selected gives the message, then 12, then the coins word;
     * the new point total is stored under "account.cons", listeners are told points changed and
     * the screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareResponse response) {

        if(pDialog != null && pDialog.isShowing()) {
            pDialog.cancel();
        }

        if (response.isSuccessful()) {
            MDToast.makeText(getActivity(), LanguageDictionary.getInstance().getText("thank_you_for_sharing_your_contacts_you_won")
                    + " " + finalSelectionContacts.size() + " " + LanguageDictionary.getInstance().getText("Coins"), MDToast.LENGTH_LONG, MDToast.TYPE_SUCCESS).show();

            // Stored as a string because AppRecord values are strings here.
            AppRecord.put("account.cons", response.getData().getPoints() + "");

            EventBus.getDefault().post(new PointsUpdatedEvent());

            getActivity().onBackPressed();


        } else {

            MDToast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();

        }
    }

    /**
     * Events posted while paused are not received by this fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; asynchronous callbacks guard with isAdded for this reason.
        unbinder.unbind();

    }

    /**
     * The same share button first loads the contact list and, once didSelectContacts is set, sends
     * the selection.
     */
    @OnClick({R.id.backBtn, R.id.shareBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;

            case R.id.shareBtn:
                if(!didSelectContacts) {
                    checkPermission();
                }else{
                    queryContacts();
                }

                break;
        }
    }


    /**
     * The dialog can be cancelled with back but not by tapping outside. Cancelling passes
     * TagConstraint.ALL with no tags to the job manager, so the share can be abandoned while it
     * runs.
     */
    public void showDialog() {
        pDialog = new Dialog(getActivity(), R.style.NewDialog);
        pDialog.setCancelable(true);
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

    /**
     * Does not read contacts. It shows the progress dialog and queues ShareContactsJob with the
     * current finalSelectionContacts. The result comes back through onMessageEvent.
     */
    public void queryContacts() {

        showDialog();

        ((EliteClubApp) EliteClubApp.getContext()).jobManager().addJobInBackground(new ShareContactsJob(OnBoardingActivity.getPriority(), finalSelectionContacts));

    }

    /**
     * If permission is already granted, contacts are read at once. Otherwise, on API 23 and above,
     * a request is made and the answer continues in onRequestPermissionsResult. Below API 23 no
     * request is made.
     */
    private void checkPermission() {

        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED) {

            showContactsList();

        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

                requestPermissions( new String[]{Manifest.permission.READ_CONTACTS},
                        READ_CONTACT_PERMISSION_REQUEST_CODE);
            }
        }
    }

    private void showContactsList() {
        new AsyncTaskRunner().execute();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        // Only the first result is checked because exactly one permission is requested; denial or
        // a cancelled dialog shows a toast.
        if (requestCode == READ_CONTACT_PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showContactsList();
        }else{
            Toast.makeText(getActivity(), "Please allow eliteclub to access your contacts so you can share your contacts and win coins", Toast.LENGTH_SHORT).show();

        }
    }


    /**
     * Reads and filters contacts off the main thread. onPreExecute captures the activity and shows
     * the spinner before the background work. doInBackground rebuilds the activity's selected list
     * and finalSelectionContacts. onPostExecute hands over to doWork.
     */
    private class AsyncTaskRunner extends AsyncTask<String, String, String> {


        private BaseActivity activity;

        @Override
        protected void onPreExecute() {
            activity = (BaseActivity) getActivity();
            loadingView.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {

            System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
            // Only contacts with a phone number are returned, with ids, names, raw and normalized
            // numbers and emails loaded.
            Query q = Contacts.getQuery();
            q.include(Contact.Field.ContactId, Contact.Field.DisplayName, Contact.Field.PhoneNumber, Contact.Field.PhoneNormalizedNumber, Contact.Field.Email);
            q.hasPhoneNumber();

            List<Contact> contacts = q.find();

            System.out.println("xxxxxxxxxxxxxxxxxxxxxxxxxxxx");
            // Cleared so that a repeated run does not append duplicates to the shared list the
            // adapter shows.
            activity.getSelectedContacts().clear();
            finalSelectionContacts = new ArrayList<>();

            for (Contact contact : contacts) {

                SharedContact sharedContact = new SharedContact();
                sharedContact.setName(contact.getDisplayName());

                List<String> stringArrayList = new ArrayList<>();
                List<String> emailList = new ArrayList<>();
                if(contact.getPhoneNumbers() != null && contact.getPhoneNumbers().size() > 0) {
                    for (PhoneNumber phoneNumber : contact.getPhoneNumbers()) {
                        stringArrayList.add(phoneNumber.getNumber());
                    }
                }


                if (contact.getEmails() != null && contact.getEmails().size() > 0) {

                    for (Email email : contact.getEmails()) {

                        emailList.add(email.getAddress());
                    }
                }


                sharedContact.setEmails(emailList);
                sharedContact.setNumbers(stringArrayList);
                // Every candidate starts selected, matching the select-all state doWork shows.
                sharedContact.setSelected(true);

                // Skip contacts the server already has under the same name
                if (sharedContacts != null) {
                    boolean sharedPhoneNumber = false;
                    for (SharedContact sharedContactMine : sharedContacts) {
                        // Only names are compared, ignoring case, and only when the device contact
                        // has a number; numbers are not compared. For example, server "anna" and
                        // device "Anna" with one number means the device contact is skipped.
                        if (sharedContactMine.getName().equalsIgnoreCase(sharedContact.getName()) && sharedContact.getNumbers().size() > 0) {
                            sharedPhoneNumber = true;
                        }
                    }

                    if (!sharedPhoneNumber) {
                        activity.getSelectedContacts().add(sharedContact);
                    }
                } else {
                    activity.getSelectedContacts().add(sharedContact);
                }


                // An exact name match ignoring case, not a substring: keyword "voicemail" drops a
                // contact named "Voicemail" but not "My Voicemail". This pass and the number pass
                // below scan the whole list after each contact is added.
                for (String keyword : excludedKeywords != null ? excludedKeywords : new ArrayList<String>()) {
                    Iterator<SharedContact> iter = activity.getSelectedContacts().iterator();

                    while (iter.hasNext()) {
                        SharedContact usr = iter.next();
                        if (usr.getName().equalsIgnoreCase(keyword)) {
                            iter.remove();
                        }
                    }
                }


                // Drop short numbers and contacts left without any number
                Iterator<SharedContact> iter = activity.getSelectedContacts().iterator();

                // A contact whose number list is already empty or null is left in place by this
                // pass.
                while (iter.hasNext()) {
                    SharedContact usr = iter.next();
                    if (usr.getNumbers() != null && usr.getNumbers().size() > 0) {
                        if (usr.getNumbers().size() == 1) {
                            // For a single number, whitespace, non-breaking spaces and '|' are
                            // stripped first, then 6 or fewer characters clears it. For example,
                            // "12 34 56" becomes "123456", which has length 6, so it is cleared
                            // and the contact is removed.
                            if ((usr.getNumbers().get(0)).replaceAll("[\\s|\\u00A0]+","").length() <= 6) {
                                usr.getNumbers().clear();
                            }


                        } else {
                            Iterator<String> stringIterator = usr.getNumbers().iterator();
                            while (stringIterator.hasNext()) {
                                String number = stringIterator.next();
                                // With several numbers nothing is stripped and only lengths under
                                // 6 are removed, so "1234" goes but "12 345" stays.
                                if (number.length() < 6) {
                                    stringIterator.remove();
                                }
                            }
                        }

                        if (usr.getNumbers().size() == 0) {
                            iter.remove();
                        }
                    }
                }
            }

            // Because everything starts selected, the send list begins as a copy of all
            // candidates.
            finalSelectionContacts.addAll(activity.getSelectedContacts());

            return "";
        }

        @Override
        protected void onPostExecute(String result) {

            // Skips the UI step if the fragment was detached or its views unbound while reading.
            if (isAdded() && loadingView != null) {
                doWork();
            }

        }


    }


    /**
     * Shows the empty screen when no candidate survived the filters. Otherwise it builds the
     * adapter over the activity's list, wires select-all, labels the share button with the count
     * and switches the button to sending mode.
     */
    public void doWork() {

        loadingView.setVisibility(View.GONE);

        if (((BaseActivity) ShareContactsFragment.this.getActivity()).getSelectedContacts().size() <= 0) {
            showEmptyScreen();
        } else {

            // After a row click, the item's isSelected() decides whether it joins or leaves
            // finalSelectionContacts. Then the button label and the select-all box are updated.
            final ContactsAdapter contactsAdapter = new ContactsAdapter(new ContactsAdapter.AdapterListener() {
                @Override
                public void onItemClick(SharedContact item, int position) {


                    doUpdateAllContacts = false;
                    if (item.isSelected()) {
                        finalSelectionContacts.add(item);
                    } else {
                        finalSelectionContacts.remove(item);
                    }

                    // With nothing selected the button is disabled and shows a prompt instead of a
                    // count.
                    if(finalSelectionContacts.size() == 0) {
                        shareBtn.setText("Please select at least one contact to share with");
                        doUpdateAllContacts = true;
                        shareBtn.setEnabled(false);

                    }
                    else {
                        shareBtn.setText(LanguageDictionary.getInstance().getText("share_to_win") + " " + finalSelectionContacts.size() + " " + LanguageDictionary.getInstance().getText("POINTS"));
                        shareBtn.setEnabled(true);
                    }

                    // Select-all is ticked only when every candidate is in the send list. For
                    // example, 9 of 10 selected leaves it unticked.
                    if(finalSelectionContacts.size() != ((BaseActivity) ShareContactsFragment.this.getActivity()).getSelectedContacts().size()){
                        allItemsCheckBox.setChecked(false);
                    }else{
                        allItemsCheckBox.setChecked(true);
                    }

                }
            },  ((BaseActivity) ShareContactsFragment.this.getActivity()).getSelectedContacts());

            checkAllContactsLayout.setVisibility(View.VISIBLE);
            // A click listener, not a checked-change listener, so the setChecked calls in the row
            // listener above do not trigger a bulk select.
            allItemsCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (allItemsCheckBox.isChecked()) {

                        for (SharedContact sharedContact : ((BaseActivity) ShareContactsFragment.this.getActivity()).getSelectedContacts()) {
                            sharedContact.setSelected(true);
                        }

                        contactsAdapter.notifyDataSetChanged();

                        // Replaces the send list with a full copy of all candidates rather than
                        // merging, so no contact is added twice.
                        finalSelectionContacts = new ArrayList<>();
                        finalSelectionContacts.addAll(((BaseActivity) ShareContactsFragment.this.getActivity()).getSelectedContacts());
                        shareBtn.setText(LanguageDictionary.getInstance().getText("share_to_win") + " " + finalSelectionContacts.size() + " " + LanguageDictionary.getInstance().getText("POINTS"));
                        shareBtn.setEnabled(true);

                    } else  {
                        for (SharedContact sharedContact : ((BaseActivity) ShareContactsFragment.this.getActivity()).getSelectedContacts()) {
                            sharedContact.setSelected(false);
                        }

                        contactsAdapter.notifyDataSetChanged();
                        // Deselecting all leaves an empty send list, so the button is disabled.
                        finalSelectionContacts = new ArrayList<>();
                        shareBtn.setText("Please select at least one contact to share with");
                        shareBtn.setEnabled(false);
                        doUpdateAllContacts =  false;

                    }
                }
            });

            contactsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            contactsRecyclerView.setAdapter(contactsAdapter);

            // The intro text gives way to the contact list.
            textLayout.setVisibility(View.GONE);
            didSelectContacts = true;

            // The count equals all candidates, since every one starts selected.
            shareBtn.setText(LanguageDictionary.getInstance().getText("share_to_win") + " " + ((BaseActivity) ShareContactsFragment.this.getActivity()).getSelectedContacts().size() + " " + LanguageDictionary.getInstance().getText("POINTS"));

            contactsRecyclerView.setVisibility(View.VISIBLE);
        }
    }



}
