/*
 * Binds the eleven views of a NotificationsSettingsFragment layout to that fragment's fields and
 * sends clicks on the back and update buttons to its onViewClicked, which tells them apart by view
 * id. The constructor fills each field and keeps the two clickable views in fields of its own.
 * unbind clears every field and removes both listeners, and it may run only once per binding.
 */
package com.alvovan.mymillenniumdining.ui.v3.inApp.fragments;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaBoldTextView;
import com.alvovan.mymillenniumdining.customViews.textViews.NexaLightTextView;

public class NotificationsSettingsFragment_ViewBinding implements Unbinder {
  private NotificationsSettingsFragment target;

  /**
   * Kept apart from target.backBtn so that unbind can still reach the button after it has cleared
   * the fragment's fields.
   */
  private View view7f09009b;

  private View view7f0905ea;

  @UiThread
  public NotificationsSettingsFragment_ViewBinding(final NotificationsSettingsFragment target,
      View source) {
    this.target = target;

    View view;
    target.screenTitleTextView = Utils.findRequiredViewAsType(source, R.id.screenTitleTextView, "field 'screenTitleTextView'", NexaBoldTextView.class);
    // A view that is both a field and a click target is fetched once untyped and then cast, so the
    // field and the listener share one instance. A wrong type throws an exception that names the
    // field.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageButton.class);
    view7f09009b = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.notification = Utils.findRequiredViewAsType(source, R.id.notification, "field 'notification'", NexaLightTextView.class);
    target.receiveNotificationsCheckbox = Utils.findRequiredViewAsType(source, R.id.receive_notifications_checkbox, "field 'receiveNotificationsCheckbox'", AppCompatCheckBox.class);
    target.notificationAlert = Utils.findRequiredViewAsType(source, R.id.notification_alert, "field 'notificationAlert'", NexaLightTextView.class);
    target.notificationsAlertCheckbox = Utils.findRequiredViewAsType(source, R.id.notifications_alert_checkbox, "field 'notificationsAlertCheckbox'", AppCompatCheckBox.class);
    target.notificationVibrate = Utils.findRequiredViewAsType(source, R.id.notification_vibrate, "field 'notificationVibrate'", NexaLightTextView.class);
    target.notificationsVibrateCheckbox = Utils.findRequiredViewAsType(source, R.id.notifications_vibrate_checkbox, "field 'notificationsVibrateCheckbox'", AppCompatCheckBox.class);
    target.notificationSound = Utils.findRequiredViewAsType(source, R.id.notification_sound, "field 'notificationSound'", NexaLightTextView.class);
    target.notificationsSoundCheckbox = Utils.findRequiredViewAsType(source, R.id.notifications_sound_checkbox, "field 'notificationsSoundCheckbox'", AppCompatCheckBox.class);
    // The update button is bound the same way as the back button: one lookup, a cast into the
    // field, and a listener.
    view = Utils.findRequiredView(source, R.id.updateBtn, "field 'updateBtn' and method 'onViewClicked'");
    target.updateBtn = Utils.castView(view, R.id.updateBtn, "field 'updateBtn'", NexaBoldTextView.class);
    view7f0905ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsSettingsFragment target = this.target;
    // The target field doubles as the released flag, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screenTitleTextView = null;
    target.backBtn = null;
    target.notification = null;
    target.receiveNotificationsCheckbox = null;
    target.notificationAlert = null;
    target.notificationsAlertCheckbox = null;
    target.notificationVibrate = null;
    target.notificationsVibrateCheckbox = null;
    target.notificationSound = null;
    target.notificationsSoundCheckbox = null;
    target.updateBtn = null;

    // Listeners are removed through the saved views, because the fragment's own button fields were
    // already nulled above.
    view7f09009b.setOnClickListener(null);
    view7f09009b = null;
    view7f0905ea.setOnClickListener(null);
    view7f0905ea = null;
  }
}
