/*
 * Binds the settings screen's layout views to fields of a SettingsActivity and routes clicks on
 * its rows and buttons to the activity's no-argument handler methods. The constructor looks up
 * every view in one root view. It assigns the display-only views straight to the target's fields.
 * For each clickable view it also keeps a reference in a field of its own, so the listener can be
 * taken off later. unbind() undoes both halves by nulling the activity's fields and detaching
 * every listener it set, and it may run only once per binding.
 */
package com.albeno.volumecontrol.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.albeno.volumecontrol.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; the constructor sets it and unbind() clears it to null, using that null
   * as its already-unbound marker.
   */
  private SettingsActivity target;

  /**
   * Each of these fields holds one clickable view, one per click binding, only so that unbind()
   * can clear the listener it was given; the constructor and unbind() are the only places that
   * touch them.
   */
  private View view2131296628;

  private View view2131296520;

  private View view2131296630;

  private View view2131296519;

  private View view2131296512;

  private View view2131296518;

  private View view2131296517;

  private View view2131296514;

  private View view2131296516;

  private View view2131296481;

  private View view2131296641;

  private View view2131296632;

  private View view2131296629;

  private View view2131296636;

  private View view2131296634;

  private View view2131296639;

  private View view2131296631;

  /**
   * Activity shortcut that binds against the window's decor view, so every lookup searches the
   * whole window hierarchy; the content view must already be set, or the required lookups below
   * find nothing and throw.
   */
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binding path, with source as the root searched for every id. A missing id, or a view
   * whose class does not match the requested type, makes the Utils lookup throw with the quoted
   * description in its message, so a layout change that drops or retypes one of these views fails
   * here rather than later as a null field.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // These views are only handed to the activity as typed fields and get no listener here, so
    // unbind() only has to null them.
    target.googleBannerAdView = Utils.findRequiredViewAsType(source, R.id.google_banner, "field 'googleBannerAdView'", RelativeLayout.class);
    target.toggleOff = Utils.findRequiredViewAsType(source, R.id.iv_toggle_off, "field 'toggleOff'", ImageView.class);
    target.toggleOn = Utils.findRequiredViewAsType(source, R.id.iv_toggle_on, "field 'toggleOn'", ImageView.class);
    target.notificationWidgetLayout = Utils.findRequiredViewAsType(source, R.id.ll_notification_widget_layout, "field 'notificationWidgetLayout'", LinearLayout.class);
    target.voiceCallImageView = Utils.findRequiredViewAsType(source, R.id.iv_voice_call, "field 'voiceCallImageView'", ImageView.class);
    target.musicImageView = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'musicImageView'", ImageView.class);
    target.alarmImageView = Utils.findRequiredViewAsType(source, R.id.iv_alarm, "field 'alarmImageView'", ImageView.class);
    target.ringtoneImageView = Utils.findRequiredViewAsType(source, R.id.iv_ringtone, "field 'ringtoneImageView'", ImageView.class);
    target.notificationImageView = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'notificationImageView'", ImageView.class);
    target.systemSoundsImageView = Utils.findRequiredViewAsType(source, R.id.iv_system_sound, "field 'systemSoundsImageView'", ImageView.class);
    target.dtmfImageView = Utils.findRequiredViewAsType(source, R.id.iv_dtmf, "field 'dtmfImageView'", ImageView.class);
    target.accessibilityImageView = Utils.findRequiredViewAsType(source, R.id.iv_accessibility, "field 'accessibilityImageView'", ImageView.class);
    target.voiceCallImageViewChecked = Utils.findRequiredViewAsType(source, R.id.iv_voice_call_checked, "field 'voiceCallImageViewChecked'", ImageView.class);
    target.musicImageViewChecked = Utils.findRequiredViewAsType(source, R.id.iv_music_checked, "field 'musicImageViewChecked'", ImageView.class);
    target.alarmImageViewChecked = Utils.findRequiredViewAsType(source, R.id.iv_alarm_checked, "field 'alarmImageViewChecked'", ImageView.class);
    target.ringtoneImageViewChecked = Utils.findRequiredViewAsType(source, R.id.iv_ringtone_checked, "field 'ringtoneImageViewChecked'", ImageView.class);
    target.notificationImageViewChecked = Utils.findRequiredViewAsType(source, R.id.iv_notification_checked, "field 'notificationImageViewChecked'", ImageView.class);
    target.systemSoundsImageViewChecked = Utils.findRequiredViewAsType(source, R.id.iv_system_sound_checked, "field 'systemSoundsImageViewChecked'", ImageView.class);
    target.dtmfImageViewChecked = Utils.findRequiredViewAsType(source, R.id.iv_dtmf_checked, "field 'dtmfImageViewChecked'", ImageView.class);
    target.accessibilityImageViewChecked = Utils.findRequiredViewAsType(source, R.id.iv_accessibility_checked, "field 'accessibilityImageViewChecked'", ImageView.class);
    // The accessibility row is the one view that is both a field and a click target: it is fetched
    // once untyped, then cast for the field, and that same instance is kept for removing its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_accessibility, "field 'accessibilityLayout' and method 'onClickAccessibility'");
    target.accessibilityLayout = Utils.castView(view, R.id.rl_accessibility, "field 'accessibilityLayout'", RelativeLayout.class);
    view2131296628 = view;
    // Each listener forwards doClick to one target method and ignores the clicked view; its
    // debouncing ignores a click that comes in before the main thread has finished with the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This calls the final constructor parameter, not this.target, so the listener would still
        // reach the activity after unbind() nulls the field; removing the listener in unbind() is
        // what stops those calls.
        target.onClickAccessibility();
      }
    });
    // This row and every view bound after it have no field on the activity; only the listener and
    // the stored reference tie each one to the binding.
    view = Utils.findRequiredView(source, R.id.ll_toogle_click, "method 'setToggleClick'");
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setToggleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_apply, "method 'onClickApply'");
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApply();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sound_profile, "method 'onClickSoundProfile'");
    view2131296519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSoundProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_android_sound_settings, "method 'onClickAndroidSoundSettings'");
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAndroidSoundSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_app, "method 'onClickShare'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rate_app, "method 'onClickRate'");
    view2131296517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRate();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more_app, "method 'onClickMore'");
    view2131296514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "method 'onClickPrivacyPolicy'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view2131296481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // The remaining rows each call a separate handler with no arguments, so the activity alone
    // decides what a row click changes; the binding passes on no view or position.
    view = Utils.findRequiredView(source, R.id.rl_voice_call, "method 'onClickVoiceCall'");
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoiceCall();
      }
    });
    // The rl_music row calls onClickMedia, so the id and the method name differ; search by the id
    // when tracing this row.
    view = Utils.findRequiredView(source, R.id.rl_music, "method 'onClickMedia'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMedia();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alarm, "method 'onClickAlarm'");
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlarm();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ringtone, "method 'onClickRingtone'");
    view2131296636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRingtone();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notification, "method 'onClickNotification'");
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNotification();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_system_sound, "method 'onClickSystemSound'");
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSystemSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dtmf, "method 'onClickDtmf'");
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDtmf();
      }
    });
  }

  /**
   * Calling unbind() a second time throws IllegalStateException, because the first call has
   * already nulled target. this.target is cleared before any field work, so the binding stops
   * referencing the activity even if a later step throws.
   */
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the view tree be released while the activity object is
    // still referenced. Any use of these fields after unbind then fails with a
    // NullPointerException instead of touching detached views.
    target.googleBannerAdView = null;
    target.toggleOff = null;
    target.toggleOn = null;
    target.notificationWidgetLayout = null;
    target.voiceCallImageView = null;
    target.musicImageView = null;
    target.alarmImageView = null;
    target.ringtoneImageView = null;
    target.notificationImageView = null;
    target.systemSoundsImageView = null;
    target.dtmfImageView = null;
    target.accessibilityImageView = null;
    target.voiceCallImageViewChecked = null;
    target.musicImageViewChecked = null;
    target.alarmImageViewChecked = null;
    target.ringtoneImageViewChecked = null;
    target.notificationImageViewChecked = null;
    target.systemSoundsImageViewChecked = null;
    target.dtmfImageViewChecked = null;
    target.accessibilityImageViewChecked = null;
    // This view also had a listener; the listener is cleared below through its stored reference,
    // view2131296628.
    target.accessibilityLayout = null;

    // Each stored view loses its listener before its reference is dropped; otherwise the views
    // would keep the anonymous listeners, and through them the activity, reachable, and could
    // still call its handlers.
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296519.setOnClickListener(null);
    view2131296519 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296517.setOnClickListener(null);
    view2131296517 = null;
    view2131296514.setOnClickListener(null);
    view2131296514 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296481.setOnClickListener(null);
    view2131296481 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}
