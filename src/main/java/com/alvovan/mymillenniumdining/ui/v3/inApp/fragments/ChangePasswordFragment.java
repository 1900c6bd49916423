/*
 * Shows a change-password form with old, new and confirm fields, sets its texts from the language
 * dictionary, and sends the change to the server. onCreateView binds the views and localizes hints
 * and labels. Both bound clicks go to onViewClicked: back leaves the screen and update runs
 * updatePassword. That method checks the input, shows the loader, and enqueues the request with
 * the stored token. Its callbacks hide the loader and show a toast, but only while the fragment is
 * still added and its views are still bound.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.api.NetworkService;
import com.alvovan.mymillenniumdining.customViews.editTexts.NexaLightEditText;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.models.changePassword.ChangePasswordForm;
import com.alvovan.mymillenniumdining.models.general.MessageResponse;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends Fragment {


    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.old_password_edit_text)
    NexaLightEditText oldPasswordEditText;
    @BindView(R.id.new_password_edit_text)
    NexaLightEditText newPasswordEditText;
    @BindView(R.id.confirm_password_edit_text)
    NexaLightEditText confirmPasswordEditText;
    @BindView(R.id.update_button)
    NexaBoldTextView updateButton;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    /**
     * Holds the bindings made in onCreateView. Unbinding nulls every view field, which the network
     * callbacks test through loadingView.
     */
    Unbinder unbinder;


    public ChangePasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        // Must run before any bound field is used, since the fields stay null until the binding
        // fills them.
        unbinder = ButterKnife.bind(this, view);
        Helpers.setupUI(getActivity(), view);


        oldPasswordEditText.setHint(LanguageDictionary.getInstance().getText("old_password"));
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("change_password"));
        newPasswordEditText.setHint(LanguageDictionary.getInstance().getText("new_password"));
        confirmPasswordEditText.setHint(LanguageDictionary.getInstance().getText("confirm-password"));
        updateButton.setText(LanguageDictionary.getInstance().getText("update_password"));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views with the view's lifecycle. A request still running will then find
        // loadingView null and skip its UI work.
        unbinder.unbind();
    }

    @OnClick({R.id.backBtn, R.id.update_button})
    public void onViewClicked(View view) {
        // Only the two bound ids reach here, and any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.backBtn:
                // Assumes the fragment is attached, which holds while its views can be clicked.
                getActivity().onBackPressed();
                break;
            case R.id.update_button:
                updatePassword();
                break;
        }
    }

    private void updatePassword() {
        // The checks stop at the first problem, so only one toast shows. For example, with old
        // filled and new empty, the second check shows "please_fill_all_data" and returns before
        // confirm is looked at.
        if(Helpers.isNullOrEmpty(oldPasswordEditText.getText().toString())){
            Toast.makeText(getActivity(),LanguageDictionary.getInstance().getText("please_fill_all_data"),Toast.LENGTH_SHORT).show();

            return;
        }
        if(Helpers.isNullOrEmpty(newPasswordEditText.getText().toString())){
            Toast.makeText(getActivity(),LanguageDictionary.getInstance().getText("please_fill_all_data"),Toast.LENGTH_SHORT).show();

            return;
        }
        if(Helpers.isNullOrEmpty(confirmPasswordEditText.getText().toString())){
            Toast.makeText(getActivity(),LanguageDictionary.getInstance().getText("please_fill_all_data"),Toast.LENGTH_SHORT).show();

            return;
        }
        // The comparison is case-sensitive, so "Abc1" and "abc1" do not match.
        if(!confirmPasswordEditText.getText().toString().equals(newPasswordEditText.getText().toString())){
            Toast.makeText(getActivity(),LanguageDictionary.getInstance().getText("your_password_not_match"),Toast.LENGTH_SHORT).show();

            return;
        }else {
            // Only the old and new passwords go into the form, and the confirm field is used just
            // for the local match check.
            ChangePasswordForm form = new ChangePasswordForm();
            form.setOldPassword(oldPasswordEditText.getText().toString());
            form.setNewPassword(newPasswordEditText.getText().toString());

            // The loader stays visible until one of the two callbacks hides it. The keyboard is
            // hidden so the loader and the toast can be seen.
            loadingView.setVisibility(View.VISIBLE);
            Helpers.hideSoftKeyboard(getActivity());

            // Sends the stored token, or an empty string when none is stored. enqueue returns at
            // once and the result arrives later in a callback.
            NetworkService.getInstance().getAPI().changePassword(AppRecord.get("token",""),form).enqueue(new Callback<MessageResponse>() {
                @Override
                public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                    // The callbacks can arrive after the fragment has left its activity. isAdded()
                    // skips the UI work then, when getActivity() may be null. The null check skips
                    // it when the view has been destroyed and unbound.
                    if(isAdded() && loadingView != null) {
                        loadingView.setVisibility(View.GONE);


                        // On success, only the first server message is shown. A non-successful
                        // HTTP status, such as a wrong old password, shows the first message of
                        // the error body, or the status text when that holds none.
                        if (response.isSuccessful()) {
                            if (response.body().getMessages() != null) {
                                Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(getActivity(), Helpers.errorMessage(response), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(Call<MessageResponse> call, Throwable t) {
                    // Runs when no HTTP response came back at all, so it shows the general
                    // connection error instead of a server message.
                    if(isAdded() && loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }



}
