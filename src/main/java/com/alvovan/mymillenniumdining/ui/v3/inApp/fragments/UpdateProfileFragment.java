/*
 * Edits the user's first name, last name and email: the fields start with whatever is stored in
 * AppRecord, and the update button validates them and sends them with the stored token to the
 * member API. A success reply with messages shows the first message, reveals the next button and
 * stores "0" under "update.profile", and the next button moves the host activity on to the
 * password update screen. User-facing texts come from LanguageDictionary by key. The form is
 * created once in onCreate and refilled on each attempt, while the bound views live only from
 * onCreateView to onDestroyView, so the callbacks check loadingView before using them.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alvovan.mymillenniumdining.models.general.MessageResponse;
import com.alvovan.mymillenniumdining.models.member.UpdateUserInfoForm;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Helpers;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProfileFragment extends Fragment {

    @BindView(R.id.screen_title_text_view)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.first_name_edit_text)
    NexaLightEditText firstNameEditText;
    @BindView(R.id.last_name_edit_text)
    NexaLightEditText lastNameEditText;
    @BindView(R.id.email_edit_text)
    NexaLightEditText emailEditText;
    @BindView(R.id.update_button)
    NexaBoldTextView updateButton;
    @BindView(R.id.next_button)
    NexaBoldTextView nextButton;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;
    /**
     * Set by ButterKnife.bind and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;

    /**
     * Reused for every attempt; the three setters overwrite its name and email fields before each
     * request.
     */
    private UpdateUserInfoForm updateUserInfoForm;

    public static UpdateProfileFragment newInstance() {
        UpdateProfileFragment updateProfileFragment = new UpdateProfileFragment();
        return updateProfileFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateUserInfoForm = new UpdateUserInfoForm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_update_profile, container, false);
        unbinder = ButterKnife.bind(this, v);

        Helpers.setupUI(getActivity(), v);

        // An empty stored value leaves the field as the layout defines it instead of clearing it;
        // comparing to the empty string ignoring case is just an emptiness test.
        if (!AppRecord.get("first.name", "").equalsIgnoreCase("")) {
            firstNameEditText.setText(AppRecord.get("first.name", ""));
        }

        if (!AppRecord.get("last.name", "").equalsIgnoreCase("")) {
            lastNameEditText.setText(AppRecord.get("last.name", ""));
        }

        if (!AppRecord.get("account.email", "").equalsIgnoreCase("")) {
            emailEditText.setText(AppRecord.get("account.email", ""));
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.update_button, R.id.next_button})
    public void onViewClicked(View view) {
        // Shared by both buttons; the id of the clicked view picks the action.
        switch (view.getId()) {
            case R.id.update_button:
                updateProfileData();
                break;
            // Requires the host to be a BaseActivity; any other activity makes the cast throw.
            case R.id.next_button:
                ((BaseActivity) getActivity()).openUpdatePasswordFragment();
                break;
        }
    }

    /**
     * Checks stop at the first failure with a toast and no request: first name, last name and
     * email must be non-empty, then the email must pass Helpers.isValidEmailAddress, so an email
     * that is present but rejected by that helper shows the please_enter_a_valid_email text.
     * Whitespace-only entries count as filled since only length is checked.
     */
    private void updateProfileData() {
        if (firstNameEditText.getText().toString().length() <= 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (lastNameEditText.getText().toString().length() <= 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (emailEditText.getText().toString().length() <= 0) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_fill_all_data"), Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Helpers.isValidEmailAddress(emailEditText.getText().toString())) {
            Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("please_enter_a_valid_email"), Toast.LENGTH_SHORT).show();
            return;
        }

        updateUserInfoForm.setFirstName(firstNameEditText.getText().toString());
        updateUserInfoForm.setLastName(lastNameEditText.getText().toString());
        updateUserInfoForm.setEmail(emailEditText.getText().toString());

        // Shown until a callback hides it, provided the view still exists by then.
        loadingView.setVisibility(View.VISIBLE);

        // Enqueued, so the result arrives later in a callback; an absent token is sent as the
        // empty string.
        NetworkService.getInstance().getAPI().updateUserInfo(AppRecord.get("token", ""), updateUserInfoForm).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                // loadingView turns null when unbind runs in onDestroyView, which can happen
                // before this reply arrives.
                if (loadingView == null) {
                    // The view is gone, so only the stored flag is still written.
                    if (response.isSuccessful() && response.body().getMessages() != null) {
                        AppRecord.put("update.profile", "0");
                    }
                    return;
                }
                loadingView.setVisibility(View.GONE);
                // A non-2xx status shows the error_check_internet text; a 2xx reply whose messages
                // are null only hides the loader.
                if (response.isSuccessful()) {
                    if (response.body().getMessages() != null) {
                        Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                        nextButton.setVisibility(View.VISIBLE);
                        AppRecord.put("update.profile", "0");
                    }
                } else {
                    Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("error_check_internet"), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // With the view destroyed there is nothing to update, and nothing is stored on
                // failure.
                if (loadingView == null) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                // No retry is made; the user must press update again.
                Toast.makeText(getActivity(), LanguageDictionary.getInstance().getText("no_complete_try_again"), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
