/*
 * Shows a notification settings screen with four checkboxes: a master receive-notifications box
 * plus alert, vibrate and sound boxes. Each box is stored in AppRecord under its own key as the
 * string "1" or "0". onCreateView binds the views, fills the labels from LanguageDictionary, loads
 * each box from its key and only then attaches the master box's listener. Changes stay in the
 * checkboxes until the update button runs updateNotificationsSettings, which writes all four keys
 * and leaves the screen. The back button leaves without writing.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;
import com.alvovan.mymillenniumdining.utilities.AppRecord;
import com.alvovan.mymillenniumdining.utilities.LanguageDictionary;

public class NotificationsSettingsFragment extends Fragment {

    @BindView(R.id.screenTitleTextView)
    NexaBoldTextView screenTitleTextView;
    @BindView(R.id.backBtn)
    ImageButton backBtn;
    @BindView(R.id.notification)
    NexaLightTextView notification;
    @BindView(R.id.receive_notifications_checkbox)
    AppCompatCheckBox receiveNotificationsCheckbox;
    @BindView(R.id.notification_alert)
    NexaLightTextView notificationAlert;
    @BindView(R.id.notifications_alert_checkbox)
    AppCompatCheckBox notificationsAlertCheckbox;
    @BindView(R.id.notification_vibrate)
    NexaLightTextView notificationVibrate;
    @BindView(R.id.notifications_vibrate_checkbox)
    AppCompatCheckBox notificationsVibrateCheckbox;
    @BindView(R.id.notification_sound)
    NexaLightTextView notificationSound;
    @BindView(R.id.notifications_sound_checkbox)
    AppCompatCheckBox notificationsSoundCheckbox;
    @BindView(R.id.updateBtn)
    NexaBoldTextView updateBtn;
    /**
     * Set in onCreateView and released in onDestroyView, so each new view gets its own binding.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notifications_settings, container, false);
        unbinder = ButterKnife.bind(this, view);

        notification.setText(LanguageDictionary.getInstance().getText("receive-notification"));
        screenTitleTextView.setText(LanguageDictionary.getInstance().getText("notifications_settings"));
        notificationAlert.setText(LanguageDictionary.getInstance().getText("notification-alert"));
        notificationVibrate.setText(LanguageDictionary.getInstance().getText("notification-vibrate"));
        notificationSound.setText(LanguageDictionary.getInstance().getText("notification-sound"));
        updateBtn.setText(LanguageDictionary.getInstance().getText("update"));

        // A missing key counts as "1", so with nothing stored every box starts checked. Any stored
        // value other than exactly "1", for example "0" or "true", leaves the box unchecked.
        if(AppRecord.get("receive_notifications.id","1").equals("1"))
            receiveNotificationsCheckbox.setChecked(true);
        else
            receiveNotificationsCheckbox.setChecked(false);

        if(AppRecord.get("notifications_alert.id","1").equals("1"))
            notificationsAlertCheckbox.setChecked(true);
        else
            notificationsAlertCheckbox.setChecked(false);

        if(AppRecord.get("notifications_vibrate.id","1").equals("1"))
            notificationsVibrateCheckbox.setChecked(true);
        else
            notificationsVibrateCheckbox.setChecked(false);

        if(AppRecord.get("notifications_sound.id","1").equals("1"))
            notificationsSoundCheckbox.setChecked(true);
        else
            notificationsSoundCheckbox.setChecked(false);

        // The listener is attached after the initial setChecked calls, so loading the saved values
        // does not cascade and overwrite the three stored sub-settings.
        receiveNotificationsCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Toggling the master box forces all three sub-boxes to match it and discards
                // their individual states. Changing a sub-box does not touch the master box.
                if (isChecked) {
                    notificationsAlertCheckbox.setChecked(true);
                    notificationsVibrateCheckbox.setChecked(true);
                    notificationsSoundCheckbox.setChecked(true);
                } else {
                    notificationsAlertCheckbox.setChecked(false);
                    notificationsVibrateCheckbox.setChecked(false);
                    notificationsSoundCheckbox.setChecked(false);
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field and throws if this binding was already released, so it
        // must run once for each onCreateView.
        unbinder.unbind();
    }

    @OnClick({R.id.backBtn, R.id.updateBtn})
    public void onViewClicked(View view) {
        // Only the two ids bound by the annotation reach here, and any other id falls through with
        // no action.
        switch (view.getId()) {
            case R.id.backBtn:
                getActivity().onBackPressed();
                break;
            case R.id.updateBtn:
                updateNotificationsSettings();
                break;
        }
    }

    /**
     * Writes each box as "1" or "0" under the same keys onCreateView reads, so the next visit
     * shows what was saved. Every key is written, even when it is unchanged.
     */
    private void updateNotificationsSettings(){
        if(receiveNotificationsCheckbox.isChecked())
            AppRecord.put("receive_notifications.id","1");
        else
            AppRecord.put("receive_notifications.id","0");

        if(notificationsAlertCheckbox.isChecked())
            AppRecord.put("notifications_alert.id","1");
        else
            AppRecord.put("notifications_alert.id","0");

        if(notificationsVibrateCheckbox.isChecked())
            AppRecord.put("notifications_vibrate.id","1");
        else
            AppRecord.put("notifications_vibrate.id","0");

        if(notificationsSoundCheckbox.isChecked())
            AppRecord.put("notifications_sound.id","1");
        else
            AppRecord.put("notifications_sound.id","0");

        // Leaves the screen only after all four keys are written.
        getActivity().onBackPressed();
    }
}
