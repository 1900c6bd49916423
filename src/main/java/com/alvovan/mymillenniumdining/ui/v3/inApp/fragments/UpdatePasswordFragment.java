/*
 * Lets the signed-in user set a new password: the update button checks the two entry fields, then
 * sends the password with the stored token to the member API, and a success reply with messages
 * shows the first message, reveals the next button and stores "0" under "update.password". The
 * next button hands control to the host activity's home screen. The form object is made once in
 * onCreate and reused for every attempt. The bound views exist only between onCreateView and
 * onDestroyView, which is why the network callbacks test loadingView for null before touching the
 * UI.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.alvovan.mymillenniumdining.models.member.UpdateUserPasswordForm;
import com.alvovan.mymillenniumdining.ui.v3.inApp.BaseActivity;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.Helpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePasswordFragment extends Fragment {

    @BindView(R.id.screen_title_text_view)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.new_password_edit_text)
    NexaLightEditText newPasswordEditText;
    @BindView(R.id.confirm_new_password_edit_text)
    NexaLightEditText confirmNewPasswordEditText;
    @BindView(R.id.update_button)
    NexaBoldTextView updateButton;
    @BindView(R.id.next_button)
    NexaBoldTextView nextButton;
    @BindView(R.id.loading_view)
    RelativeLayout loadingView;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView, which sets the bound view fields
     * back to null.
     */
    Unbinder unbinder;

    /**
     * Created once per fragment instance; each attempt overwrites its password before sending.
     */
    private UpdateUserPasswordForm updateUserPasswordForm;

    public static UpdatePasswordFragment newInstance() {
        UpdatePasswordFragment updatePasswordFragment = new UpdatePasswordFragment();
        return updatePasswordFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateUserPasswordForm = new UpdateUserPasswordForm();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_update_password, container, false);
        unbinder = ButterKnife.bind(this, v);

        Helpers.setupUI(getActivity(), v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.update_button, R.id.next_button})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.update_button:
                updateUserPassword();
                break;
            // The host must be a BaseActivity, or the cast below throws ClassCastException.
            case R.id.next_button:
                ((BaseActivity) getActivity()).openHomeFragment();
                break;

        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast, so no request is sent: an
     * empty new password, an empty confirmation, then any difference between them; for example
     * "abc1" and "abc2" pass both length checks but fail the equality check. Only emptiness is
     * tested, so a single space counts as filled.
     */
    private void updateUserPassword() {
        if (newPasswordEditText.getText().toString().length() <= 0) {
            Toast.makeText(getActivity(), "Please fill all the form fields", Toast.LENGTH_SHORT).show();
            return;
        }
        if (confirmNewPasswordEditText.getText().toString().length() <= 0) {
            Toast.makeText(getActivity(), "Please fill all the form fields", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!newPasswordEditText.getText().toString().equals(confirmNewPasswordEditText.getText().toString())) {
            Toast.makeText(getActivity(), "Your passwords don't match", Toast.LENGTH_SHORT).show();
            return;
        }

        updateUserPasswordForm.setPassword(newPasswordEditText.getText().toString());

        // Shown while the request is in flight and hidden again in either callback if the view
        // still exists.
        loadingView.setVisibility(View.VISIBLE);

        // The request runs asynchronously; with no stored token the empty string is sent.
        NetworkService.getInstance().getAPI().updateUserPassword(AppRecord.get("token", ""), updateUserPasswordForm).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                // A null loadingView means unbind ran after the view was destroyed, so the UI is
                // skipped but a successful reply with messages still stores the flag.
                if (loadingView == null) {
                    if (response.isSuccessful() && response.body() != null && response.body().getMessages() != null) {
                        AppRecord.put("update.password", "0");
                    }
                    return;
                }
                loadingView.setVisibility(View.GONE);
                // A non-2xx reply shows a generic error; a 2xx reply with null messages changes
                // nothing beyond hiding the loader.
                if (response.isSuccessful()) {
                    if (response.body().getMessages() != null) {
                        Toast.makeText(getActivity(), response.body().getMessages().get(0), Toast.LENGTH_SHORT).show();
                        nextButton.setVisibility(View.VISIBLE);
                        AppRecord.put("update.password", "0");
                    }
                } else {
                    Toast.makeText(getActivity(), "Seems something went wrong, please try again later", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                // A transport failure after the view is gone has nothing to show and stores
                // nothing.
                if (loadingView == null) {
                    return;
                }
                loadingView.setVisibility(View.GONE);
                Toast.makeText(getActivity(), "Sorry, we weren't able to complete your request, please check your internet connection then try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
